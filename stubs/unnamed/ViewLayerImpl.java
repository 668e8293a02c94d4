// Stands in for Compose UI's view-based layer implementation (before API 29); it records nothing, so it keeps none of the owner, canvas and draw scope it is given.
package unnamed;

public final class ViewLayerImpl implements LayerImpl {
    public ViewLayerImpl(CoordinateMapper owner, CanvasHolderImpl canvasHolder, CanvasDrawScope drawScope) {
    }
}
