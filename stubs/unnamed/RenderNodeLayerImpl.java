// Stands in for Compose UI's layer implementation over a platform RenderNode (API 29+); it records nothing, so it keeps nothing.
package unnamed;

public final class RenderNodeLayerImpl implements LayerImpl {
}
