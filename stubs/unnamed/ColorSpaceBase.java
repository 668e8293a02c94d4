// Stand-in for Compose graphics' ColorSpace: an id (the low 6 bits of a packed color), a model, a name, and the
// conversions to and from XYZ. XYZ here is relative to a D50 white, which every space converts through.
package unnamed;

public abstract class ColorSpaceBase extends ColorSpace {
    public ColorSpaceBase(int id, long model, String name) {
        super(id, model, name);
    }
}

// The name Color2 gives the color space type; every space extends ColorSpaceBase.
abstract class ColorSpace {
    public final int id;
    public final long model;
    public final String name;

    ColorSpace(int id, long model, String name) {
        this.id = id;
        this.model = model;
        this.name = name;
    }

    public final boolean isSrgb() {
        return this.id == 0;
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    // Z of the XYZ value of the three components.
    public abstract float toLinearComponent(float v0, float v1, float v2);

    // X and Y of the XYZ value of the three components, packed: X's float bits high, Y's low.
    public abstract long toPackedXyz(float v0, float v1, float v2);

    // The packed color, in the given space, of an XYZ value and alpha.
    public abstract long convertTo(float x, float y, float z, float alpha, ColorSpaceBase colorSpace);

    @Override
    public String toString() {
        return this.name + " (id=" + this.id + ")";
    }
}
