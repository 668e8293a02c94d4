/*
 * Base random generator that derives doubles, bounded ints and longs from two primitives, nextBits
 * and nextInt2, which subclasses supply. The class initializer picks one shared platform
 * generator: LegacyRandom when the reported SDK level is known and below 34, and
 * ThreadLocalRandomSource otherwise, including when the level is null. Bounded draws use a bit
 * count for powers of two and rejection sampling for other bounds.
 */
package unnamed;

public abstract class AbstractRandom {
    public static final PlatformRandom platformRandom;
    public static final SerializableIntSummary defaultInstance;

    static {
        defaultInstance = new SerializableIntSummary();
        Integer sdkInt = BuildInfo.sdkInt;
        if (sdkInt != null && sdkInt.intValue() < 34) {
            platformRandom = new LegacyRandom();
        } else {
            platformRandom = new ThreadLocalRandomSource();
        }
    }

    public AbstractRandom() {}

    public abstract int nextBits(int bitCount);

    /**
     * Joins 26 and 27 random bits into one 53-bit integer and divides by 2^53, so the result lies
     * in [0, 1).
     */
    public double nextDouble2() {
        return (((long) nextBits(26) << 27) + nextBits(27)) / 9.007199254740992E15d;
    }
    public abstract int nextInt2();

    public int nextIntBounded(int bound) {
        // An empty range is reported through ErrorReporter and yields 0 instead of throwing.
        if (bound <= 0) {
            Integer num = 0;
            Integer num2 = bound;
            ErrorReporter.report("Random range is empty: [" + (Object) num + ", " + (Object) num2 + ").");
            return 0;
        }
        if (bound <= 0 && bound != Integer.MIN_VALUE) {
            int value;
            do {
                value = nextInt2();
            } while (value < 0 || value >= bound);
            return value;
        }
        // A power of two takes that many low bits directly: for bound 8, numberOfLeadingZeros is
        // 28, so 3 bits give 0 to 7.
        if ((bound & -bound) == bound) {
            return nextBits(31 - Integer.numberOfLeadingZeros(bound));
        }
        // Rejects draws from the incomplete last block to avoid modulo bias.
        int bits;
        int value;
        do {
            bits = nextInt2() >>> 1;
            value = bits % bound;
        } while (bound - 1 + (bits - value) < 0);
        return value;
    }


    public long nextLong2() {
        return ((long) nextInt2() << 32) + nextInt2();
    }

    public long nextBoundedLong() {
        return nextLongBelow1000();
    }

    /**
     * Rejection sampling over non-negative 63-bit values: a draw is retried when its block of 1000
     * would run past Long.MAX_VALUE.
     */
    public long nextLongBelow1000() {
        long bits;
        long j;
        do {
            bits = nextLong2() >>> 1;
            j = bits % 1000;
        } while (bits - j + 999 < 0);
        return j;
    }

    public AbstractRandom(int i) {}
}
