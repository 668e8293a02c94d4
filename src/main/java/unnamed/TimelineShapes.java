package unnamed;

/**
 * The app's shapes, built from the spec's corner sizes, and the sizes themselves. full rounds
 * every corner by half, a pill (or a circle on a square).
 */
public final class TimelineShapes {
    public final Object small;
    public final Object medium;
    public final Object large;
    public final Object extraLarge;
    public final Object sheet;
    public final Object full;
    public final Object pill;
    public final Object smallShape;
    public final Object mediumShape;
    public final Object largeShape;
    public final Object cardShape;
    public final Object cornerShape;
    public final Object corner;
    public final Object chipShape;
    // A phase chip's shapes: the chip shape on one line; which shape two lines take no file shows, the medium corners stand in.
    public final ClipShape singleLineShape;
    public final ClipShape multiLineShape;
    public final float smallRadius;
    public final float mediumRadius;
    public final float largeRadius;
    public final float extraLargeRadius;

    public TimelineShapes(Object small, Object medium, Object large, Object extraLarge, Object sheet, Object full, float smallRadius,
            float mediumRadius, float largeRadius, float extraLargeRadius) {
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.sheet = sheet;
        this.full = full;
        this.pill = full;
        this.smallShape = small;
        this.mediumShape = medium;
        this.largeShape = large;
        this.cardShape = medium;
        this.cornerShape = medium;
        this.corner = medium;
        this.chipShape = full;
        this.singleLineShape = (ClipShape) full;
        this.multiLineShape = (ClipShape) medium;
        this.smallRadius = smallRadius;
        this.mediumRadius = mediumRadius;
        this.largeRadius = largeRadius;
        this.extraLargeRadius = extraLargeRadius;
    }
}
