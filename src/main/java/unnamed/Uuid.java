/*
 * An immutable 128-bit identifier held as two longs. Ordering compares the halves as unsigned
 * values, high half first, and two identifiers are equal when both halves match. It prints as 36
 * ASCII characters in groups of 8, 4, 4, 4 and 12 separated by hyphens.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid Companion = new Uuid(0L, 0L);
    public final long leastSignificantBits;
    public final long mostSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final int compareTo(Object obj) {
        Uuid other = (Uuid) obj;
        // Throws a NullPointerException for a null argument before any comparison runs.
        other.getClass();
        long thisMost = this.mostSignificantBits;
        long otherMost = other.mostSignificantBits;
        if (thisMost != otherMost) {
            // The comparison is unsigned, so a half of -1L, with all bits set, sorts after 1L
            // rather than before it.
            return Long.compareUnsigned(thisMost, otherMost);
        }
        return Long.compareUnsigned(this.leastSignificantBits, other.leastSignificantBits);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid) obj;
        if (this.mostSignificantBits != other.mostSignificantBits || this.leastSignificantBits != other.leastSignificantBits) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XORs the two halves and folds the long into an int, so swapping the halves gives the
        // same hash.
        return Integer.valueOf(Long.valueOf(this.mostSignificantBits ^ this.leastSignificantBits).hashCode());
    }

    @Override
    public final String toString() {
        byte[] bytes = new byte[36];
        long most = this.mostSignificantBits;
        BaseNode.writeHex(most, bytes, 0, 0, 4);
        // Byte 45 is the ASCII hyphen. Hyphens at 8, 13, 18 and 23 leave runs of 8, 4, 4, 4 and 12
        // bytes, which the writeHex calls fill.
        bytes[8] = 45;
        BaseNode.writeHex(most, bytes, 9, 4, 6);
        bytes[13] = 45;
        BaseNode.writeHex(most, bytes, 14, 6, 8);
        bytes[18] = 45;
        long least = this.leastSignificantBits;
        BaseNode.writeHex(least, bytes, 19, 0, 2);
        bytes[23] = 45;
        BaseNode.writeHex(least, bytes, 24, 2, 8);
        return HexStrings.toAsciiString(bytes);
    }
}
