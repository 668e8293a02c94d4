// Stands in for a layout modifier's placement block under its short name: the modifier, the child's placeable and the
// reported height (kind 4, the text field's vertical scroll). The stand-in runs no placement.
package unnamed;

public final class ScrollPlacementBlock {
    public final Object modifier;
    public final MeasuredPlaceable placeable;
    public final int height;
    public final int kind;

    public ScrollPlacementBlock(Object modifier, MeasuredPlaceable placeable, int height, int kind) {
        this.modifier = modifier;
        this.placeable = placeable;
        this.height = height;
        this.kind = kind;
    }
}
