/*
 * Draws the wheel's selection band: a rectangle across the full width, one item high, centred
 * vertically in the draw area.
 */
package unnamed;

/** A wheel's highlight: a band one item high across the middle, drawn under the items. */
public final class WheelHighlightDrawer implements SingleArgLambda {
    public final float itemHeightPx;
    public final long color;

    public WheelHighlightDrawer(float itemHeightPx, long color) {
        this.itemHeightPx = itemHeightPx;
        this.color = color;
    }

    @Override
    public Object i(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        long size = scope.getSize();
        // The size packs the width's float bits in the high 32 bits and the height's in the low
        // 32.
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        // The offset packs x in the high bits, here 0, and y in the low bits: 100 px high with 40
        // px items puts the band's top at 30.
        long topLeft = Float.floatToRawIntBits((height - itemHeightPx) / 2.0f) & 0xffffffffL;
        long bandSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(itemHeightPx) & 0xffffffffL);
        DrawScope.drawRoundRect(scope, color, topLeft, bandSize, 0L, null, 0);
        return kotlin.Unit.INSTANCE;
    }
}
