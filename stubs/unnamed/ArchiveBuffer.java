// Stands in for okio's Buffer as the sink the ZIP writer fills: bytes appended in memory, read back whole.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ArchiveBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    /** Appends the first count bytes of source. */
    public void D(byte[] source, int count) {
        bytes.write(source, 0, count);
    }

    public void writeByte(int b) {
        bytes.write(b);
    }

    public void flush() {
    }

    public long size() {
        return bytes.size();
    }

    /** Everything written so far; a negative count means all of it. */
    public byte[] toByteArray(int count) {
        byte[] all = bytes.toByteArray();
        return count < 0 || count >= all.length ? all : java.util.Arrays.copyOf(all, count);
    }
}
