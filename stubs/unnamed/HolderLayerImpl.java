// Stands in for Compose UI's layer implementation inside the owner's holder view: the container it is given.
package unnamed;

public final class HolderLayerImpl implements LayerImpl {
    public final LayerContainer container;

    public HolderLayerImpl(LayerContainer container) {
        this.container = container;
    }
}
