// Stands in for Compose UI's CanvasHolder, the canvas a view-based layer draws through; nothing is drawn here.
package unnamed;

public final class CanvasHolderImpl {
}
