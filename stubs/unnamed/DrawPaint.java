// Stand-in for Compose graphics' AndroidPaint: Compose paint settings kept on an android.graphics.Paint.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

public final class DrawPaint {
    public final Paint nativePaint;
    public final Paint paint;
    public Shader shader;
    public ColorFilterSpec colorFilter;
    public PathEffect pathEffect;
    // Compose's blend mode index; 3 is SrcOver, the Paint default.
    public int blendMode = 3;

    public DrawPaint(Paint paint) {
        this.nativePaint = paint;
        this.paint = paint;
    }

    public DrawPaint() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    // A packed sRGB color keeps its ARGB int in the high 32 bits. Other spaces hold half-float channels
    // (red, green, blue from the top) and a 10-bit alpha; their channels are taken as they are, unconverted.
    static int toArgb(long color) {
        if ((color & 0x3fL) == 0L) {
            return (int) (color >>> 32);
        }
        int a = Math.round(((color >>> 6) & 0x3ffL) / 1023.0f * 255.0f);
        return (a << 24) | (channel(color >>> 48) << 16) | (channel(color >>> 32) << 8) | channel(color >>> 16);
    }

    private static int channel(long halfBits) {
        float f = android.util.Half.toFloat((short) halfBits);
        return Math.round(Math.max(0.0f, Math.min(1.0f, f)) * 255.0f);
    }

    public final long getColor() {
        return ((long) this.paint.getColor()) << 32;
    }

    public final void setColor(long color) {
        this.paint.setColor(toArgb(color));
    }

    public final void setArgb(int argb) {
        this.paint.setColor(argb);
    }

    public final float getAlpha() {
        return this.paint.getAlpha() / 255.0f;
    }

    public final void setAlpha(float alpha) {
        this.paint.setAlpha(Math.round(alpha * 255.0f));
    }

    // 0 is fill, anything else stroke.
    public final void setStyle(int style) {
        this.paint.setStyle(style == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
    }

    public final void setStrokeWidth(float width) {
        this.paint.setStrokeWidth(width);
    }

    // Caps and joins keep Compose's order: butt, round, square and miter, round, bevel.
    public final int getStrokeCap() {
        return this.paint.getStrokeCap().ordinal();
    }

    public final void setStrokeCap(int cap) {
        this.paint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    public final int getStrokeJoin() {
        return this.paint.getStrokeJoin().ordinal();
    }

    public final void setStrokeJoin(int join) {
        this.paint.setStrokeJoin(Paint.Join.values()[join]);
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }

    public final void setColorFilter(ColorFilterSpec filter) {
        this.colorFilter = filter;
        this.paint.setColorFilter(filter != null ? filter.nativeFilter : null);
    }

    public final void setPathEffect(PathEffect effect) {
        this.pathEffect = effect;
        this.paint.setPathEffect(effect != null ? effect.nativePathEffect : null);
    }

    // Compose's blend modes are listed in the same order as android.graphics.BlendMode.
    public final void setBlendMode(int mode) {
        this.blendMode = mode;
        this.paint.setBlendMode(BlendMode.values()[mode]);
    }

    // Filter quality 0 (none) turns bitmap filtering off, any other quality on.
    public final void setFilterQuality(int quality) {
        this.paint.setFilterBitmap(quality != 0);
    }
}
