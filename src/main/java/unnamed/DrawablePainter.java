/*
 * Adapts a platform Drawable to the Painter interface so it can be drawn in a DrawScope. The
 * intrinsic size is captured in state at construction, and alpha and color filter are pushed
 * straight to the drawable. Drawing fits the drawable to the scope before drawing into the native
 * canvas. Remember callbacks tie the drawable's callback, visibility and animation to the
 * painter's lifetime: onRemembered attaches and starts it, while onForgotten and onAbandoned stop
 * and detach it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawablePainter extends Painter implements RememberObserver {
    public final MutableState alpha;
    public final Icon2 callbackState;
    public final MutableState intrinsicSize;
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        this.alpha = StateFactory.create((Object) 0);
        long size = DrawableSizes.intrinsicSize(drawable);
        this.intrinsicSize = StateFactory.create(new PackedSize(size));
        // The invalidation callback is built here but attached to the drawable only in
        // onRemembered.
        this.callbackState = new Icon2(new DrawableInvalidation(this));
        // A negative intrinsic width or height means the drawable has no intrinsic size, so its
        // bounds are left for drawIntoCanvas to set.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize)this.intrinsicSize.getValue()).packedValue;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Maps the 0..1 alpha onto 0..255 and clamps it. For example, 0.4 gives 102, and values
        // outside 0..1 end at 0 or 255.
        int clamped = DelayHelper.clamp(TimelineUiUtils.roundFloatToInt(alpha * 255.0F), 0, 255);
        this.drawable.setAlpha(clamped);
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterSpec colorFilter) {
        // A null spec clears any filter already set on the drawable.
        ColorFilter filter = colorFilter != null ? colorFilter.nativeFilter : null;
        this.drawable.setColorFilter(filter);
        return true;
    }

    @Override
    public final void onForgotten() {
        this.onAbandoned();
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback)this.callbackState.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        // The second argument asks the drawable to restart any animation from its first frame.
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable)drawable).start();
        }
    }

    @Override
    public final void onAbandoned() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable)drawable).stop();
        }
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void drawIntoCanvas(DrawScope scope) {
        Canvas2 canvas = scope.getDrawContext().getCanvas();
        ((Number)this.alpha.getValue()).intValue();
        Drawable drawable = this.drawable;
        try {
            canvas.save();
            int sdk = Build.VERSION.SDK_INT;
            // Packed sizes hold width in the high 32 bits and height in the low 32, each stored as
            // float bits.
            if (sdk >= 28 && sdk < 31 && drawable instanceof AnimatedImageDrawable) {
                // These platform versions scale the canvas instead of resizing the animated drawable
                float sx = Float.intBitsToFloat((int)(scope.getSize() >> 32)) / Float.intBitsToFloat((int)(this.getIntrinsicSize() >> 32));
                float sy = Float.intBitsToFloat((int)(scope.getSize() & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(this.getIntrinsicSize() & 0xFFFFFFFFL));
                // A 200x100 scope over a 100x50 intrinsic size gives sx = 2 and sy = 2.
                canvas.scale(sx, sy);
            } else {
                // Outside those platform versions, the bounds are set to the scope size rounded to
                // whole pixels.
                drawable.setBounds(0, 0, TimelineUiUtils.roundFloatToInt(Float.intBitsToFloat((int)(scope.getSize() >> 32))), TimelineUiUtils.roundFloatToInt(Float.intBitsToFloat((int)(scope.getSize() & 0xFFFFFFFFL))));
            }
            Canvas emptyCanvas = CanvasDefaults.placeholder;
            drawable.draw(((AndroidCanvasDrawer)canvas).canvas);
        } finally {
            // Runs even if drawing throws, keeping save and restore balanced.
            canvas.restore();
        }
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        layoutDirection.getClass();
        // Ordinal 0 maps to direction 0 and ordinal 1 to direction 1. Any other ordinal is
        // reported and leaves the drawable unchanged.
        int ordinal = layoutDirection.ordinal();
        int direction;
        if (ordinal != 0) {
            direction = 1;
            if (ordinal != 1) {
                ErrorReporter.report();
                return;
            }
        } else {
            direction = 0;
        }

        this.drawable.setLayoutDirection(direction);
    }
}
