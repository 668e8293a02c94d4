package unnamed;

/**
 * The prototype's demo controls (AppState.prototype): which seeded data set shows, and whether
 * membership is simulated as premium.
 */
public interface DemoSession {
    void switchEnvironment(SeedMode mode);

    void setPremiumEnabled(boolean enabled);
}
