/*
 * Wraps an Android Drawable as a LoadedImage. It reports the drawable's dimensions through
 * ImageUtils, draws it straight onto the given canvas and estimates its memory at four bytes per
 * pixel. It is never marked shareable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements LoadedImage {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return ImageUtils.widthOf(drawable);
    }

    @Override
    public final int getHeight() {
        return ImageUtils.heightOf(drawable);
    }

    @Override
    public final boolean getShareable() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        final Drawable drawable = this.drawable;
        drawable.draw(canvas);
    }

    @Override
    public final long getSize() {
        final Drawable drawable = this.drawable;
        // The 4L makes the product long, so large dimensions don't overflow int. For example, 100
        // wide by 50 high gives 20000. If either dimension is negative, the product is negative
        // and is clamped to 0.
        return Math.max(0L, ImageUtils.heightOf(drawable) * 4L * ImageUtils.widthOf(drawable));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawableImage) {
            DrawableImage image = (DrawableImage) obj;
            Drawable d2 = image.drawable;
            return Objects2.areEqual(drawable, d2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only the drawable. The constant false term
        // mirrors the fixed shareable flag.
        return (this.drawable.hashCode() * 31) + Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=false)";
    }
}
