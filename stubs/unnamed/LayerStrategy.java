// Stand-in for Compose graphics' layer compositing choice, boxed as GraphicsLayerState keeps it.
package unnamed;

public final class LayerStrategy {
    public static final LayerStrategy DEFAULT = new LayerStrategy(0);

    public final int mode;

    public LayerStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerStrategy && ((LayerStrategy) other).mode == this.mode;
    }

    @Override
    public int hashCode() {
        return this.mode;
    }
}
