// Stand-in for Compose graphics' color space Connector: converts a packed color from one space to another through XYZ.
package unnamed;

public final class ColorTransform {
    public final ColorSpace source;
    public final ColorSpace destination;

    public ColorTransform(ColorSpace source, ColorSpace destination) {
        this.source = source;
        this.destination = destination;
    }

    public long apply(long color) {
        if (this.source == this.destination) {
            return color;
        }
        float r = Color2.red(color);
        float g = Color2.green(color);
        float b = Color2.blue(color);
        long xy = this.source.toPackedXyz(r, g, b);
        float z = this.source.toLinearComponent(r, g, b);
        return this.destination.convertTo(PointerOrigin.x(xy), PointerOrigin.y(xy), z, Color2.alpha(color), (ColorSpaceBase) this.destination);
    }
}
