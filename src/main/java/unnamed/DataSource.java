package unnamed;

/** Where bytes are read from: a socket's input, say. */
public interface DataSource extends java.io.Closeable {
}
