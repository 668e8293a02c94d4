// Stands in for Compose UI's Placeable under its short name: f is its width, g its height.
package unnamed;

public abstract class rt2 {
    /** The measured width and height. */
    public int f;
    public int g;
}
