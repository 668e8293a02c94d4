// Stands in for Compose UI's Placeable under its short name: f is its width, g its height. It is the Placeable the
// named code calls SizedLayoutNode, so placement blocks written for that take it too.
package unnamed;

public abstract class MeasuredPlaceable extends SizedLayoutNode {
    /** The measured width and height. */
    public int f;
    public int g;
}
