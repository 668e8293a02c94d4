package unnamed;

/**
 * Material's Shapes, the shape scale of the theme values. Its shapes (extraSmall to
 * extraExtraLarge) wait for the rounded-corner shape classes.
 */
public final class ShapeSet {
    public ShapeSet() {
    }
}
