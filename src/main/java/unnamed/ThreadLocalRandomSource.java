/*
 * Random source backed by the calling thread's ThreadLocalRandom, giving ints and longs from 0 up
 * to an exclusive bound.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandom {

    /**
     * Returns a value from 0 (inclusive) to bound (exclusive).
     */
    @Override
    public final int nextIntBounded(int bound) {
        // bound must be positive; ThreadLocalRandom throws IllegalArgumentException otherwise.
        return ThreadLocalRandom.current().nextInt(bound);
    }

    @Override
    public final long nextBoundedLong() {
        // Both long methods return a value from 0 to 999.
        return ThreadLocalRandom.current().nextLong(1000L);
    }

    @Override
    public final long nextLongBelow1000() {
        return ThreadLocalRandom.current().nextLong(0L, 1000L);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
