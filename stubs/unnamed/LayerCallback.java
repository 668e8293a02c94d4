// Stand-in for Compose UI's graphics-layer block (GraphicsLayerScope.() -> Unit) that a placement may carry.
package unnamed;

public interface LayerCallback extends Callback1 {
}
