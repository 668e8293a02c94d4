// Stand-in for Compose graphics' DrawTransform of a draw context: transforms and clips applied to its canvas.
package unnamed;

public final class LockWrapper {
    // The draw context it transforms, under the two names the callers read.
    public final DrawContext delegate;
    public final DrawContext drawContext;

    public LockWrapper(DrawContext context) {
        this.delegate = context;
        this.drawContext = context;
    }

    private Canvas2 canvas() {
        return this.delegate.getCanvas();
    }

    public final void translate(float dx, float dy) {
        canvas().translate(dx, dy);
    }

    // Rotates and scales about a packed pivot point.
    public final void rotate(float degrees, long pivot) {
        Canvas2 canvas = canvas();
        canvas.translate(PointerOrigin.x(pivot), PointerOrigin.y(pivot));
        canvas.rotate(degrees);
        canvas.translate(-PointerOrigin.x(pivot), -PointerOrigin.y(pivot));
    }

    public final void scale(float sx, float sy, long pivot) {
        Canvas2 canvas = canvas();
        canvas.translate(PointerOrigin.x(pivot), PointerOrigin.y(pivot));
        canvas.scale(sx, sy);
        canvas.translate(-PointerOrigin.x(pivot), -PointerOrigin.y(pivot));
    }

    // Op 0 cuts the rect out, any other op keeps only the rect.
    public final void clipRect(float left, float top, float right, float bottom, int op) {
        canvas().clipRect(left, top, right, bottom, op);
    }
}
