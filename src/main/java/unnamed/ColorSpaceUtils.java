/*
 * Turns CIE XYZ tristimulus values into an opaque Android colour int by a linear matrix step,
 * per-channel gamma encoding and rounding to bytes.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorSpaceUtils {

    static {
        new ThreadLocal();
    }

    // XYZ on a 0..100 scale to gamma-encoded sRGB, each channel clamped to 0..255
    public static int xyzToRgb(double d, double d2, double d3) {
        double d4;
        // The three rows are the XYZ-to-linear-sRGB matrix, and dividing by 100 brings the result
        // to 0..1. D65 white (X=95.047, Y=100, Z=108.883) gives about 1.0 in each channel and ends
        // as 255,255,255.
        double d5 = ((-0.4986d * d3) + (((-1.5372d) * d2) + (3.2406d * d))) / 100.0d;
        double d6 = ((0.0415d * d3) + ((d2 * 1.8758d) + ((-0.9689d) * d))) / 100.0d;
        double d7 = ((1.057d * d3) + ((d2 * (-0.204d)) + (0.0557d * d))) / 100.0d;
        // Values at or below 0.0031308 use the linear segment 12.92·v; above it the result is
        // 1.055·v^(1/2.4) − 0.055, where 0.41666… is 1/2.4.
        if (d5 > 0.0031308d) {
            d5 = (Math.pow(d5, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d5 *= 12.92d;
        }
        if (d6 > 0.0031308d) {
            double pow = (Math.pow(d6, 0.4166666666666667d) * 1.055d) - 0.055d;
            d4 = d6;
            d6 = pow;
        } else {
            d4 = d6;
            d6 = 12.92d * d4;
        }
        double pow2 = 0.0031308d < d7 ? (Math.pow(d7, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * d7;
        // Out-of-gamut results are clamped: -0.2 rounds to -51 and becomes 0, and anything past
        // 1.0 becomes 255.
        int round = (int) Math.round(d5 * 255.0d);
        if (round < 0) {
            round = 0;
        } else {
            round = Math.min(round, 255);
        }
        int round2 = (int) Math.round(d6 * 255.0d);
        if (round2 < 0) {
            round2 = 0;
        } else {
            round2 = Math.min(round2, 255);
        }
        int round3 = (int) Math.round(pow2 * 255.0d);
        if (round3 < 0) {
            round3 = 0;
        } else {
            round3 = Math.min(round3, 255);
        }
        return Color.rgb(round, round2, round3);
    }
}
