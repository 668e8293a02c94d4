// Stands in for the HTTP library's ASCII character sets: a set of chars 0..127 as a LongPairBitSet (chars above 127 are left out).
package unnamed;

public final class CharSets {
    private CharSets() {
    }

    public static LongPairBitSet fromRange(CharSpan range) {
        long low = 0L, high = 0L;
        for (int c = range.first; c <= range.last && c < 128; c++) {
            if (c < 64) low |= 1L << c; else high |= 1L << (c - 64);
        }
        return new LongPairBitSet(low, high);
    }

    public static LongPairBitSet fromChars(String chars) {
        long low = 0L, high = 0L;
        for (int i = 0; i < chars.length(); i++) {
            char c = chars.charAt(i);
            if (c < 64) low |= 1L << c; else if (c < 128) high |= 1L << (c - 64);
        }
        return new LongPairBitSet(low, high);
    }
}
