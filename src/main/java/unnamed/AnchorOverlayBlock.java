package unnamed;

/**
 * The guide overlay's drawing: the whole area in the scrim color, then, around the anchor grown by
 * padding on each side, a rounded ring in the guide's highlight color. With no anchor only the
 * scrim is drawn.
 */
public final class AnchorOverlayBlock implements Callback1 {
    public final long scrim;
    public final FloatRect anchor;
    public final GuideColors colors;
    public final float padding;

    public AnchorOverlayBlock(long scrim, FloatRect anchor, GuideColors colors, float padding) {
        this.scrim = scrim;
        this.anchor = anchor;
        this.colors = colors;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        draw.drawRoundRect(scrim, 0L, draw.getSize(), 0L, null);
        if (anchor != null) {
            long topLeft = ComposeUtils2.packFloats(anchor.left - padding, anchor.top - padding);
            long size = ComposeUtils2.packFloats(anchor.right - anchor.left + 2 * padding, anchor.bottom - anchor.top + 2 * padding);
            draw.drawRoundRect(colors.highlight, topLeft, size, ComposeUtils2.packFloats(padding, padding), null);
        }
        return Unit.INSTANCE;
    }
}
