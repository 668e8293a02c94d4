package unnamed;

/** Where bytes are written: a socket's output, say. */
public interface DataSink extends java.io.Closeable, java.io.Flushable {
}
