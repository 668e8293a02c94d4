// Stands in for the I/O library's buffered byte source: bytes are read from the front of its buffer.
package unnamed;

public interface ByteSource {
    SegmentBuffer buffer();

    boolean exhausted();

    /** Fails with EOFException when fewer than count bytes can be had. */
    void require(long count);

    /** Whether count bytes can be had (require without the failure). */
    default boolean request(long count) {
        try {
            require(count);
            return true;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            if (e instanceof java.io.EOFException) {
                return false;
            }
            throw new IllegalStateException(e);
        }
    }

    /** Moves up to count bytes into sink; -1 when nothing is left. */
    long readAtMostTo(SegmentBuffer sink, long count);

    /** Copies up to length bytes into destination; -1 when nothing is left. */
    int readAtMostTo(byte[] destination, int offset, int length);
}
