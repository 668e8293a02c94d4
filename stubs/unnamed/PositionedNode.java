// Stands in for Compose UI's GlobalPositionAwareModifierNode: a node told where its layout node was placed.
package unnamed;

public interface PositionedNode {
    void onGloballyPositioned(LayoutCoordinatesRef coordinates);
}
