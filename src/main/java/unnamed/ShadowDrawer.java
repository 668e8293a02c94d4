/*
 * Draw callback that, when visible, draws a shadow layer in the given color with a 3.5 blur and an
 * offset built from 12 and half the height plus 6, all converted by toPx; otherwise it draws
 * nothing.
 */
package unnamed;

public final class ShadowDrawer implements SuspendFunction1 {

    public final boolean visible;

    public final long color;

    public ShadowDrawer(long color, boolean visible) {
        this.visible = visible;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope)drawScope;
        if (this.visible) {
            float shadowBlur = scope.toPx(3.5F);
            float shadowRadius = scope.toPx(12.0F);
            // The height is the low 32 bits of the packed size, read as float bits.
            float halfHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) / 2.0F;
            float y = scope.toPx(6.0F) + halfHeight;

            // Packs shadowRadius as x in the high half and y in the low half; with height 100 and
            // toPx(6) giving 6, y is 56.
            long shadowOffset = (((long)Float.floatToRawIntBits(shadowRadius)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
            DrawScope.drawShadowLayer(scope, this.color, shadowBlur, shadowOffset, null, 120);
        }

        return Unit.INSTANCE;
    }
}
