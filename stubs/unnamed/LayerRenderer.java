// Stands in for Compose UI's GraphicsLayer as an owner's layer factory (CompositionViewStrategy) makes it: it keeps
// its implementation and the properties it is given, and draws no pixels.
package unnamed;

public final class LayerRenderer implements Renderer {
    public LayerImpl impl;
    public boolean released;
    public float alpha = 1.0f;

    public LayerRenderer(LayerImpl impl) {
        this.impl = impl;
    }

    @Override
    public void setProgress(float progress) {
        alpha = progress;
    }

    /** Frees the layer: it lets its implementation go. */
    public void discard() {
        impl = null;
    }
}
