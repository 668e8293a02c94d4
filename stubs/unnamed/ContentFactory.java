// Stands in for a draw block that paints in the content colour while enabled (ComposableFactory kind 0); the stand-in
// draws no pixels, so invoking it only returns.
package unnamed;

public final class ContentFactory implements SuspendFunction1 {
    public final long color;
    public final ValueProvider provider;
    public final boolean enabled;

    public ContentFactory(long color, ValueProvider provider, boolean enabled) {
        this.color = color;
        this.provider = provider;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
