// Stands in for the media grid's look: how a lone item is drawn and how each grid cell is drawn.
package unnamed;

public final class MediaGridStyle {
    public final Object singleStyle;
    public final Object gridStyle;

    public MediaGridStyle(Object singleStyle, Object gridStyle) {
        this.singleStyle = singleStyle;
        this.gridStyle = gridStyle;
    }
}
