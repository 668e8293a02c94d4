/*
 * Packs two 32-bit ints into one long, the first in the high half and the second in the low half.
 * The static helpers compare, add, subtract and format raw packed longs, and an instance wraps one
 * of them.
 */
package unnamed;

public final class PackedIntPair2 {
    public final long packedValue;

    public PackedIntPair2(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Each half is computed as an int, so overflow wraps inside its own half, and the low result
     * is masked so its sign cannot spill into the high half. Example: (3, 5) minus (1, 7) gives a
     * high half of 2 and a low half of -2, stored as 0xFFFFFFFE.
     */
    public static final long subtract(long j, long j2) {
        return (long) ((int) (j >> 32) - (int) (j2 >> 32)) << 32
                | (int) (j & 4294967295L) - (int) (j2 & 4294967295L) & 4294967295L;
    }

    public static final long add(long j, long j2) {
        return (long) ((int) (j >> 32) + (int) (j2 >> 32)) << 32
                | (int) (j & 4294967295L) + (int) (j2 & 4294967295L) & 4294967295L;
    }

    public static String toPackedString(long j) {
        return KotlinStringHelpers.h((int) (j >> 32), (int) (j & 4294967295L), "(", ", ", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair2) && this.packedValue == ((PackedIntPair2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toPackedString(this.packedValue);
    }
}
