// Stand-in for Compose foundation's cached border draw step: the offscreen border bitmap drawn at the outline's bounds.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class CachedBorderDraw implements Function1 {
    public final FloatRect bounds;
    public final Ref.ObjectRef bitmapRef;
    public final long bitmapSize;
    public final ColorTint tint;

    public CachedBorderDraw(FloatRect bounds, Ref.ObjectRef bitmapRef, long bitmapSize, ColorTint tint, int unused) {
        this.bounds = bounds;
        this.bitmapRef = bitmapRef;
        this.bitmapSize = bitmapSize;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object scope) {
        // No pixels are drawn here: the bitmap was prepared when the cache was built.
        return UnitValue.INSTANCE;
    }
}
