// Stand-in for Compose graphics' Brush: sets a paint up to fill with a color or a shader.
package unnamed;

public abstract class DrawBlock implements PaintBrush {
    public abstract void apply(float alpha, long size, DrawPaint paint);

    public final void applyTo(float alpha, long size, DrawPaint paint) {
        apply(alpha, size, paint);
    }
}
