package unnamed;

/**
 * The theme spec the screens compose under (ActionLambda2 0 provides it around the timeline body).
 */
public final class ThemeManager {
    public static final ProvidableLocal local = new ProvidableLocal(1, (ValueProvider) () -> {
        throw new IllegalStateException("No ThemeSpec provided");
    });

    private ThemeManager() {
    }
}
