// Stands in for Compose UI's GraphicsLayer as an owner's layer factory (CompositionViewStrategy) makes it: it keeps
// its implementation and draws no pixels, so the alpha it is given goes nowhere.
package unnamed;

public final class LayerRenderer implements Renderer {
    public LayerImpl impl;
    public boolean released;

    public LayerRenderer(LayerImpl impl) {
        this.impl = impl;
    }

    @Override
    public void setProgress(float progress) {
    }

    /** Frees the layer: it lets its implementation go. */
    public void discard() {
        impl = null;
    }
}
