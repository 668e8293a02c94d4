// Stands in for Compose UI's placement of a child with its graphics-layer block.
package unnamed;

public class PlacementNode {
    public LayerCallback layerBlock;
}
