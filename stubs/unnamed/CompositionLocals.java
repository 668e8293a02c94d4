// Stands in for Compose UI's LocalViewConfiguration; without a provider it holds Android's default touch slop.
package unnamed;

public final class CompositionLocals {
    @SuppressWarnings("deprecation")
    public static final ProvidableLocal localViewConfiguration =
            new ProvidableLocal(1, (ValueProvider) () -> new TouchConfig(android.view.ViewConfiguration.getTouchSlop()));

    private CompositionLocals() {
    }
}
