/*
 * Converts between pixels, dp and text units using getDensity and getFontScale, which implementers
 * supply; every default method builds on these two. Sizes travel as longs holding float bits, with
 * x in the high 32 bits and y in the low 32.
 */
package unnamed;

public interface Density extends DensityRef {
    default long toDpSize(long j) {
        // The sentinel size is returned unchanged rather than unpacked and divided.
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return ComposeUtils2.packFloats(toDp(Float.intBitsToFloat((int) (j >> 32))), toDp(Float.intBitsToFloat((int) (j & 4294967295L))));
    }

    /** Dp.toPx and getDensity under the short names LifeTimelineSection calls. */
    default float D(float dp) {
        return toPx(dp);
    }

    default float b() {
        return getDensity();
    }

    default float toPx(float f) {
        return getDensity() * f;
    }

    default float toDp(int i) {
        return i / getDensity();
    }

    default float toDp(float f) {
        return f / getDensity();
    }

    default float toPx(long j) {
        // Fails through Preconditions.check unless the unit's type tag matches the tag that pxToSp
        // writes.
        if (!TextUnitCompat.isEqual(TextUnitUtil.getType(j), 4294967296L)) {
            Preconditions.check("Only Sp can convert to Px");
        }
        float[] fArr = FontScaleLookup.table;
        // From a font scale of 1.03 up, a curve from FontScaleLookup maps the value when one is
        // found. Below that scale, or when no curve exists, the value is multiplied by the scale;
        // for example, 14 at scale 1.0 gives 14.
        if (getFontScale() >= 1.03f) {
            FontScaleCurve fontScaleCurveLookup = FontScaleLookup.lookup(getFontScale());
            if (fontScaleCurveLookup == null) {
                return TextUnitUtil.getValue(j) * getFontScale();
            }
            return fontScaleCurveLookup.interpolate(TextUnitUtil.getValue(j));
        }
        return getFontScale() * TextUnitUtil.getValue(j);
    }

    default int roundToPx(float f) {
        float fPx = toPx(f);
        // Both positive and negative infinity give Integer.MAX_VALUE.
        if (Float.isInfinite(fPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(fPx);
    }

    float getDensity();

    default long toPxSize(long j) {
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float fPx = toPx(PackedVector.x(j));
        float fPx2 = toPx(PackedVector.y(j));
        return (Float.floatToRawIntBits(fPx2) & 4294967295L) | (((long) Float.floatToRawIntBits(fPx)) << 32);
    }

    float getFontScale();

    default float spToPx(long j) {
        if (!TextUnitCompat.isEqual(TextUnitUtil.getType(j), 4294967296L)) {
            Preconditions.check("Only Sp can convert to Px");
        }
        // Converts in two steps: the text unit becomes dp through the font scale, then dp becomes
        // pixels through density.
        return toPx(toPx(j));
    }

    default long toSp(float f) {
        // Reverses spToPx: pixels become dp through density, then go through pxToSp.
        return pxToSp(toDp(f));
    }

    default long pxToSp(float f) {
        float fInverse;
        float[] fArr = FontScaleLookup.table;
        if (getFontScale() >= 1.03f) {
            FontScaleCurve fontScaleCurveLookup = FontScaleLookup.lookup(getFontScale());
            if (fontScaleCurveLookup != null) {
                // Uses the curve's inverse, mirroring toPx(long). The result is packed with the
                // same type tag that toPx(long) checks for.
                fInverse = fontScaleCurveLookup.inverse(f);
            } else {
                fInverse = f / getFontScale();
            }
        } else {
            fInverse = f / getFontScale();
        }
        return ComposeUtils.packFloatWithFlags(fInverse, 4294967296L);
    }
}
