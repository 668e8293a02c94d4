/*
 * Holds eight rounded corner shapes in final fields, set once at construction, for theme code to
 * pick by size name.
 */
package unnamed;

/**
 * Material's Shapes, the shape scale of the theme values; the no-argument set holds Material's
 * default corner sizes.
 */
public final class ShapeSet {
    public final RoundedShape extraSmall;
    public final RoundedShape small;
    public final RoundedShape medium;
    public final RoundedShape large;
    public final RoundedShape largeIncreased;
    public final RoundedShape extraLarge;
    public final RoundedShape extraLargeIncreased;
    public final RoundedShape extraExtraLarge;

    /**
     * The default corner sizes grow at each step (4, 8, 12, 16, 20, 28, 32 and 48), passed in
     * field order to the full constructor.
     */
    public ShapeSet() {
        this(ShapesKt.RoundedCornerShape(4.0F), ShapesKt.RoundedCornerShape(8.0F), ShapesKt.RoundedCornerShape(12.0F), ShapesKt.RoundedCornerShape(16.0F),
                ShapesKt.RoundedCornerShape(20.0F), ShapesKt.RoundedCornerShape(28.0F), ShapesKt.RoundedCornerShape(32.0F), ShapesKt.RoundedCornerShape(48.0F));
    }

    /**
     * Arguments are stored as given in declaration order, so callers must keep that order or sizes
     * land in the wrong fields.
     */
    public ShapeSet(RoundedShape extraSmall, RoundedShape small, RoundedShape medium, RoundedShape large, RoundedShape largeIncreased, RoundedShape extraLarge, RoundedShape extraLargeIncreased, RoundedShape extraExtraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.largeIncreased = largeIncreased;
        this.extraLarge = extraLarge;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }
}
