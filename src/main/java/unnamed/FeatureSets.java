package unnamed;

import java.util.Set;

/**
 * The build's feature flags per update channel. "universal" marks the build that updates itself
 * (the self-updating Android package); without it no updater is made.
 */
public final class FeatureSets {
    public static final Set stableFlags = Set.of("universal");
    public static final Set betaFlags = Set.of("universal");
    public static final Set ALL = Set.of("universal");

    private FeatureSets() {
    }
}
