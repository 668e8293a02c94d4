// Stands in for Compose UI's view-based layer implementation (before API 29): the owner, canvas and draw scope it is given.
package unnamed;

public final class ViewLayerImpl implements LayerImpl {
    public final CoordinateMapper owner;
    public final CanvasHolderImpl canvasHolder;
    public final CanvasDrawScope drawScope;

    public ViewLayerImpl(CoordinateMapper owner, CanvasHolderImpl canvasHolder, CanvasDrawScope drawScope) {
        this.owner = owner;
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
    }
}
