// Stands in for the draw step of Compose foundation's selection handle: the cached handle image, tinted.
package unnamed;

public final class DrawStep implements SingleArgLambda {
    public final float radius;
    public final ImageBitmap image;
    public final ColorFilterSpec tint;
    public final int kind;

    public DrawStep(float radius, ImageBitmap image, ColorFilterSpec tint, int kind) {
        this.radius = radius;
        this.image = image;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope) {
        // An IntSize: width in the high 32 bits, height in the low.
        long size = (long) image.getWidth() << 32 | image.getHeight() & 0xffffffffL;
        ((DrawScope) scope).drawImageRect(image, 0L, size, size, 1.0f, tint, 1);
        return Unit.INSTANCE;
    }
}
