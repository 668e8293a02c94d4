// Stand-in for Compose graphics' ColorSpaces: the spaces the app's colors use, indexed by id.
package unnamed;

public final class ColorSpaces {
    // Component counts and model kinds packed like Compose's ColorModel: count high, kind low.
    static final long RGB = 3L << 32;
    static final long LAB = (3L << 32) | 2L;

    static final float[] D50 = {0.964212f, 1.0f, 0.8251883f};
    static final float[] D65 = {0.95042855f, 1.0f, 1.0889004f};

    // The sRGB primaries' xy chromaticities: red, green, blue.
    public static final float[] components = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};

    public static final ColorSpace[] spaces = new ColorSpace[64];
    public static final ColorSpaceBase srgb = register(new Srgb(0, "sRGB IEC61966-2.1"));
    // The space of Color.Unspecified: sRGB's conversions under an id of its own.
    public static final ColorSpaceBase unspecified = register(new Srgb(16, "None"));
    public static final ColorSpaceBase oklab = register(new bj2(17, LAB, "Oklab"));

    private ColorSpaces() {
    }

    private static ColorSpaceBase register(ColorSpaceBase space) {
        spaces[space.id] = space;
        return space;
    }

    // sRGB: gamma-encoded components 0..1, linear RGB to XYZ by the primaries, adapted from D65 to D50.
    static final class Srgb extends ColorSpaceBase {
        final float[] toXyz;
        final float[] fromXyz;

        Srgb(int id, String name) {
            super(id, RGB, name);
            this.toXyz = CoroutineLauncher.multiply3x3(CoroutineLauncher.adaptationMatrix(AdaptationMethod.standard.matrix, D65, D50), rgbToXyz(components, D65));
            this.fromXyz = CoroutineLauncher.inverse3x3(this.toXyz);
        }

        // Column-major: each primary's XYZ scaled so that they sum to the white point.
        static float[] rgbToXyz(float[] xy, float[] white) {
            float[] p = new float[9];
            for (int i = 0; i < 3; i++) {
                float x = xy[i * 2];
                float y = xy[i * 2 + 1];
                p[i * 3] = x / y;
                p[i * 3 + 1] = 1.0f;
                p[i * 3 + 2] = (1.0f - x - y) / y;
            }
            float[] s = CoroutineLauncher.multiply3x3Vector(CoroutineLauncher.inverse3x3(p), white);
            for (int i = 0; i < 9; i++) {
                p[i] *= s[i / 3];
            }
            return p;
        }

        static float decode(float c) {
            return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4);
        }

        static float encode(float c) {
            return c <= 0.0031308f ? c * 12.92f : (float) (1.055 * Math.pow(c, 1.0 / 2.4) - 0.055);
        }

        static float clamp(float v) {
            return v < 0.0f ? 0.0f : v > 1.0f ? 1.0f : v;
        }

        @Override
        public float getMinValue(int component) {
            return 0.0f;
        }

        @Override
        public float getMaxValue(int component) {
            return 1.0f;
        }

        @Override
        public float toLinearComponent(float r, float g, float b) {
            float[] m = this.toXyz;
            return m[2] * decode(r) + m[5] * decode(g) + m[8] * decode(b);
        }

        @Override
        public long toPackedXyz(float r, float g, float b) {
            float[] m = this.toXyz;
            float lr = decode(r);
            float lg = decode(g);
            float lb = decode(b);
            return PointerOrigin.pack(m[0] * lr + m[3] * lg + m[6] * lb, m[1] * lr + m[4] * lg + m[7] * lb);
        }

        @Override
        public long convertTo(float x, float y, float z, float alpha, ColorSpaceBase colorSpace) {
            float[] m = this.fromXyz;
            float r = clamp(encode(m[0] * x + m[3] * y + m[6] * z));
            float g = clamp(encode(m[1] * x + m[4] * y + m[7] * z));
            float b = clamp(encode(m[2] * x + m[5] * y + m[8] * z));
            return ChannelFactory.createColor(r, g, b, alpha, colorSpace);
        }
    }
}
