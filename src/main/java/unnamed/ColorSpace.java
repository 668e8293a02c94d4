/*
 * Converts colors between XYZ and a space made of a lightness and two axes, called lmsToOklab
 * here, by way of an LMS stage. The forward path applies xyzToLms, then a cube root, then
 * lmsToOklab. The reverse path applies oklabToLms, cubes the values, then applies lmsToXyz. The
 * reverse path is split in two: toPackedXyz returns X and Y, and toLinearComponent returns Z. Both
 * first clamp their inputs to the ranges that getMinValue and getMaxValue report.
 */
package unnamed;

final class bj2 extends ColorSpaceBase {
    /**
     * Flat 3x3 matrices here are read column by column: output row r uses elements r, r+3 and r+6,
     * as the sums in the methods below show. This one is the listed matrix multiplied with the
     * matrix that adaptationMatrix builds from the two three-element vectors.
     */
    public static final float[] xyzToLms = CoroutineLauncher.multiply3x3(new float[]{0.818933F, 0.032984544F, 0.0482003F,
            0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F},
            CoroutineLauncher.adaptationMatrix(AdaptationMethod.standard.matrix, new float[]{0.964212F, 1.0F, 0.8251883F},
                    new float[]{0.95042855F, 1.0F, 1.0889004F}));
    public static final float[] lmsToOklab = {0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F,
            -0.004072047F, 0.4505937F, -0.80867577F};
    /**
     * These inverses read the fields above, so they must stay declared after them. Static fields
     * initialize in textual order, and moving these lines up would hand null to inverse3x3.
     */
    public static final float[] lmsToXyz = CoroutineLauncher.inverse3x3(xyzToLms);
    public static final float[] oklabToLms = CoroutineLauncher.inverse3x3(lmsToOklab);

    @Override
    public final float getMinValue(int component) {
        // Component 0 spans 0 to 1, and components 1 and 2 span -0.5 to 0.5. The clamps in
        // toLinearComponent and toPackedXyz use the same bounds.
        return component == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final float toLinearComponent(float lightness, float a, float b) {
        // Clamping first pins out-of-range input to the edge of the range, so a = 0.7 is treated
        // as 0.5 and lightness = -0.2 as 0.
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float[] toLms = oklabToLms;
        // For lightness 1 and a = b = 0, the three LMS values reduce to toLms[0], toLms[1] and
        // toLms[2], the first column.
        float lmsL = toLms[6] * b + (toLms[3] * a + toLms[0] * lightness);
        float lmsM = toLms[7] * b + (toLms[4] * a + toLms[1] * lightness);
        float lmsS = toLms[8] * b + (toLms[5] * a + toLms[2] * lightness);
        float[] toXyz = lmsToXyz;
        // Z component of the cubed LMS values
        return toXyz[8] * (lmsS * lmsS * lmsS) + (toXyz[5] * (lmsM * lmsM * lmsM) + toXyz[2] * (lmsL * lmsL * lmsL));
    }

    @Override
    public final long convertTo(float x, float y, float z, float alpha, ColorSpaceBase colorSpace) {
        // Input is not clamped here. The LMS values go through fastCbrt, the step that the cubing
        // in the reverse methods undoes, and the resulting lightness, a and b go with alpha and
        // the target colorSpace to ChannelFactory.createColor.
        float[] toLms = xyzToLms;
        float lmsL = toLms[6] * z + (toLms[3] * y + toLms[0] * x);
        float lmsM = toLms[7] * z + (toLms[4] * y + toLms[1] * x);
        float lmsS = toLms[8] * z + (toLms[5] * y + toLms[2] * x);
        float rootL = ComposeUtils3.fastCbrt(lmsL);
        float rootM = ComposeUtils3.fastCbrt(lmsM);
        float rootS = ComposeUtils3.fastCbrt(lmsS);
        float[] toOklab = lmsToOklab;
        float lightness = toOklab[6] * rootS + (toOklab[3] * rootM + toOklab[0] * rootL);
        float a = toOklab[7] * rootS + (toOklab[4] * rootM + toOklab[1] * rootL);
        float b = toOklab[8] * rootS + (toOklab[5] * rootM + toOklab[2] * rootL);
        return ChannelFactory.createColor(lightness, a, b, alpha, colorSpace);
    }

    @Override
    public final float getMaxValue(int component) {
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final long toPackedXyz(float lightness, float a, float b) {
        if (lightness < 0.0f) {
            lightness = 0.0f;
        }
        if (lightness > 1.0f) {
            lightness = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float[] toLms = oklabToLms;
        float lmsL = toLms[6] * b + (toLms[3] * a + toLms[0] * lightness);
        float lmsM = toLms[7] * b + (toLms[4] * a + toLms[1] * lightness);
        float lmsS = toLms[8] * b + (toLms[5] * a + toLms[2] * lightness);
        float cubedL = lmsL * lmsL * lmsL;
        float cubedM = lmsM * lmsM * lmsM;
        float cubedS = lmsS * lmsS * lmsS;
        float[] toXyz = lmsToXyz;
        float x = toXyz[6] * cubedS + (toXyz[3] * cubedM + toXyz[0] * cubedL);
        float y = toXyz[7] * cubedS + (toXyz[4] * cubedM + toXyz[1] * cubedL);
        // x in the high 32 bits, y in the low 32 bits
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    public bj2(int id, long model, String name) {
        super(id, model, name);
    }
}
