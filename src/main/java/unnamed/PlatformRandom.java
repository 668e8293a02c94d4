package unnamed;

import java.util.Random;

/**
 * Adapts a java.util.Random supplied by subclasses. Doubles, ints and longs come straight from it.
 */
public abstract class PlatformRandom extends AbstractRandom {
    public abstract Random getRandom();

    // Upper bitCount bits of a random int; the mask turns a bitCount of 0 into 0.
    @Override
    public final int nextBits(int bitCount) {
        int next = getRandom().nextInt();
        // For example, bitCount 3 shifts right by 29, giving 0 to 7.
        return next >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public final double nextDouble2() {
        return getRandom().nextDouble();
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }

    public PlatformRandom() {
        super(0);
    }
}
