/*
 * A Function1 with two behaviors picked by kind. Kind 0 draws a node's content and then a shimmer
 * gradient band on top of it. The band's position is driven by an animated fraction, and its
 * middle color is built from scale and offset. Any other kind turns an incoming long time into a
 * progress fraction and hands it to the target callback.
 */
package unnamed;

import java.util.ArrayList;

public final class ScaledAnimation implements Function1 {
    public final int kind;
    public final Object target;
    public final long offset;
    public final float scale;

    public ScaledAnimation(Object obj, long j, float f, int i) {
        this.kind = i;
        this.target = obj;
        this.offset = j;
        this.scale = f;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnimatedValue progress = (AnimatedValue) this.target;
                NodeDrawScope scope = (NodeDrawScope) obj;
                DrawScope drawScope = scope.canvasScope;
                scope.drawContent();
                float fraction = ((Number) progress.getValue()).floatValue();
                // No band is drawn while the fraction is at or below -0.4 or at or above 1.4.
                if (!(fraction <= -0.4f) && !(fraction >= 1.4f)) {
                    // Sizes and points are packed longs, with the x or width float in the high 32
                    // bits and the y or height float in the low 32 bits.
                    float center = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * fraction;
                    float scaledHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.9f;
                    Pair[] stops = {new Pair(Float.valueOf(0.0f), new Color2(Color2.Unspecified)), new Pair(Float.valueOf(0.5f), new Color2(Color2.copy(this.scale, this.offset))), new Pair(Float.valueOf(1.0f), new Color2(Color2.Unspecified))};
                    // The band width is the larger of 90% of the height and 28 converted to
                    // pixels. For example, width 200, height 40, fraction 0.5 and 28 equal to 56
                    // px give center 100 and bandWidth 56, so the gradient runs from (44, 0) to
                    // (111.2, 40).
                    float bandWidth = Math.max(scaledHeight, scope.toPx(28.0f));
                    long start = ((long) Float.floatToRawIntBits(center - bandWidth) << 32) | (4294967295L & Float.floatToRawIntBits(0.0f));
                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                    long end = ((long) Float.floatToRawIntBits((bandWidth * 0.2f) + center) << 32) | (4294967295L & Float.floatToRawIntBits(height));
                    // Colors and positions are split out of the stops in the same order, so the
                    // brush pairs them index by index.
                    ArrayList colors = new ArrayList(3);
                    for (int i2 = 0; i2 < 3; i2++) {
                        colors.add(new Color2(((Color2) stops[i2].second).packedValue));
                    }
                    ArrayList positions = new ArrayList(3);
                    for (int i3 = 0; i3 < 3; i3++) {
                        positions.add(Float.valueOf(((Number) stops[i3].first).floatValue()));
                    }
                    DrawScope.drawRectDefault(scope, new LinearGradientBrush(colors, positions, start, end, 0), 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            default:
                // For example, time 500, offset 0 and scale 1000 give 0.5. Results are capped at
                // 0.99, and negative results become 0.
                float clamped = DelayHelper.coerceIn((((Long) obj).longValue() + this.offset) / this.scale, 0.0f, 0.99f);
                ((Function1) this.target).invoke(clamped);
                return Unit.INSTANCE;
        }
    }
}
