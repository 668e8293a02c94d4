// Stands in for the I/O library's immutable byte string: equal when the bytes are equal.
package unnamed;

import java.util.Arrays;

public final class ByteSequence implements Comparable<ByteSequence> {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    /** Byte by byte as unsigned values; a prefix sorts first. */
    @Override
    public int compareTo(ByteSequence other) {
        int n = Math.min(bytes.length, other.bytes.length);
        for (int i = 0; i < n; i++) {
            int a = bytes[i] & 0xff;
            int b = other.bytes[i] & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return Integer.compare(bytes.length, other.bytes.length);
    }
}
