// Stands in for Kotlin's fallback platform random on old Android: one java.util.Random per thread.
package unnamed;

import java.util.Random;

public final class LegacyRandom extends PlatformRandom {
    private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getRandom() {
        return random.get();
    }
}
