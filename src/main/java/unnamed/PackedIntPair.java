package unnamed;

/**
 * Packs two 32-bit ints into one long: the first in the high 32 bits,
 * the second in the low 32 bits.
 */
public final class PackedIntPair {
    public final long value;

    public PackedIntPair(long v) {
        this.value = v;
    }

    public static long pack(int first, int second) {
        // Masking keeps a negative second value from sign-extending over the first. For example,
        // pack(1, -1) gives 0x00000001FFFFFFFF.
        return (((long) first) << 32) | (second & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof PackedIntPair) &&
                (this.value == ((PackedIntPair) other).value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        long v = this.value;
        // The arithmetic shift restores the first value's sign. The int cast restores the second
        // value's sign.
        int first = (int) (v >> 32);
        int second = (int) (v & 0xFFFFFFFFL);
        return "(" + first + ", " + second + ")";
    }
}
