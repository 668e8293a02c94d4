// Stands in for kotlinx-io's Buffer: bytes held in segments (here one), read from head and skipped.
package unnamed;

public final class IoBuffer {
    public static final class Segment {
        public final byte[] data;
        public int pos;
        public final int limit;

        Segment(byte[] data) {
            this.data = data;
            this.limit = data.length;
        }

        public int size() {
            return limit - pos;
        }
    }

    public Segment head;
    public long size;

    public void write(byte[] bytes) {
        byte[] rest = readByteArray(this, (int) size);
        byte[] all = new byte[rest.length + bytes.length];
        System.arraycopy(rest, 0, all, 0, rest.length);
        System.arraycopy(bytes, 0, all, rest.length, bytes.length);
        head = all.length == 0 ? null : new Segment(all);
        size = all.length;
    }

    public boolean exhausted() {
        return size == 0L;
    }

    public void skip(long byteCount) {
        if (byteCount > size) {
            throw new java.util.NoSuchElementException();
        }
        head.pos += (int) byteCount;
        size -= byteCount;
        if (size == 0L) {
            head = null;
        }
    }

    public static byte[] readByteArray(IoBuffer buffer, int byteCount) {
        if (byteCount > buffer.size) {
            throw new java.util.NoSuchElementException();
        }
        byte[] out = new byte[byteCount];
        if (byteCount > 0) {
            System.arraycopy(buffer.head.data, buffer.head.pos, out, 0, byteCount);
            buffer.skip(byteCount);
        }
        return out;
    }
}
