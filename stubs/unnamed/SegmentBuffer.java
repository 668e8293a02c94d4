// Stands in for the I/O library's byte buffer: a queue of bytes, written at the back and read from the front.
package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Holds the queued bytes in one growable array, from head for size bytes, instead of the library's
 * chain of pooled segments.
 */
public class SegmentBuffer implements ByteSource {
    private byte[] data = new byte[256];
    private int head;
    public long size;

    @Override
    public SegmentBuffer buffer() {
        return this;
    }

    @Override
    public boolean exhausted() {
        return size == 0L;
    }

    @Override
    public void require(long count) {
        if (size < count) {
            throw SegmentBuffer.<RuntimeException>sneaky(new EOFException("Buffer doesn't contain required number of bytes (size: " + size + ", required: " + count + ")"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }

    /** The bytes from the front as the I/O library's first segment: data from pos to limit; null when empty. */
    public Segment getHead() {
        // The one segment returned here spans every buffered byte, whereas the library's head
        // segment is only the first of its chain.
        return size == 0L ? null : new Segment(data, head, head + (int) size);
    }

    public static final class Segment {
        public final byte[] data;
        public final int pos;
        public final int limit;

        Segment(byte[] data, int pos, int limit) {
            this.data = data;
            this.pos = pos;
            this.limit = limit;
        }

        public int size() {
            return limit - pos;
        }
    }

    public byte get(long position) {
        if (position < 0 || position >= size) {
            throw new IndexOutOfBoundsException("position (" + position + ") is not within the range [0.." + size + ")");
        }
        return data[head + (int) position];
    }

    /**
     * A negative count passes require here and moves head backwards, while the library rejects it
     * with an IllegalArgumentException.
     */
    public void skip(long count) {
        require(count);
        head += (int) count;
        size -= count;
    }

    public void write(byte[] source, int offset, int length) {
        int end = head + (int) size;
        if (end + length > data.length) {
            byte[] grown = new byte[Math.max(data.length * 2, (int) size + length)];
            System.arraycopy(data, head, grown, 0, (int) size);
            data = grown;
            head = 0;
            end = (int) size;
        }
        System.arraycopy(source, offset, data, end, length);
        size += length;
    }

    public void writeByte(byte value) {
        write(new byte[] {value}, 0, 1);
    }

    public byte[] readByteArray(int count) {
        require(count);
        byte[] out = Arrays.copyOfRange(data, head, head + count);
        skip(count);
        return out;
    }

    public String readString(long count) {
        return new String(readByteArray((int) count), StandardCharsets.UTF_8);
    }

    @Override
    public long readAtMostTo(SegmentBuffer sink, long count) {
        if (size == 0L) {
            return -1L;
        }
        int n = (int) Math.min(count, size);
        sink.write(data, head, n);
        skip(n);
        return n;
    }

    @Override
    public int readAtMostTo(byte[] destination, int offset, int length) {
        if (size == 0L) {
            return -1;
        }
        int n = (int) Math.min(length, size);
        System.arraycopy(data, head, destination, offset, n);
        skip(n);
        return n;
    }

    /** Moves exactly count bytes into sink. */
    public void readTo(SegmentBuffer sink, long count) {
        require(count);
        readAtMostTo(sink, count);
    }

    /** Moves every byte into sink and returns how many. */
    public long transferTo(SegmentBuffer sink) {
        long moved = size;
        if (moved > 0L) {
            readAtMostTo(sink, moved);
        }
        return moved;
    }

    /** Reads source to its end into this buffer and returns how many bytes came. */
    public long transferFrom(ByteSource source) {
        long total = 0L;
        long read;
        while ((read = source.readAtMostTo(this, 8192L)) != -1L) {
            total += read;
        }
        return total;
    }
}
