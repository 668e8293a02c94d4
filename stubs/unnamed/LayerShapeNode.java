// Stands in for Compose UI's graphics-layer node state: the shape, clip and outline bounds of the last layer block.
package unnamed;

public final class LayerShapeNode {
    /** The one scope every layer block writes into. */
    public static final ShapeLayerScope layerScope = new ShapeLayerScope();

    public final LayoutNode layoutNode;
    public Shape lastShape;
    public boolean lastClip;
    public TextRect lastBounds;
    public TextRect lastClipBounds;
    public boolean layerInitialized;

    public LayerShapeNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
