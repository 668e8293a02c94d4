/*
 * Plain holder of timeline drawing values: four float sizes and two untyped style values, all
 * final and set once in the constructor.
 */
package unnamed;

/**
 * The timeline's drawing sizes and styles, as ThemeApplier takes them from the spec.
 */
public final class TimelineStyleSpec {
    public final float lineWidth;
    public final float nodeSize;
    public final float itemSpacing;
    public final float cardPadding;
    /**
     * connectorStyle and layout are typed Object, so readers must cast them to the type they
     * expect.
     */
    public final Object connectorStyle;
    public final Object layout;

    public TimelineStyleSpec(float lineWidth, float nodeSize, float itemSpacing, float cardPadding, Object connectorStyle, Object layout) {
        this.lineWidth = lineWidth;
        this.nodeSize = nodeSize;
        this.itemSpacing = itemSpacing;
        this.cardPadding = cardPadding;
        this.connectorStyle = connectorStyle;
        this.layout = layout;
    }
}
