// Stand-in for Compose UI unit's FontScaleConverterFactory: the platform's non-linear font scaling (Android 14 on).
package unnamed;

public final class FontScaleLookup {
    // The sp sizes the platform's scaling curves are given at.
    public static final float[] table = {8.0f, 10.0f, 12.0f, 14.0f, 18.0f, 20.0f, 24.0f, 30.0f, 100.0f};

    private FontScaleLookup() {
    }

    // The platform's curve for the font scale, or null where scaling is linear.
    public static FontScaleCurve lookup(float fontScale) {
        final android.content.res.FontScaleConverter converter = android.os.Build.VERSION.SDK_INT >= 34 ? android.content.res.FontScaleConverter.forScale(fontScale) : null;
        if (converter == null) {
            return null;
        }
        return new FontScaleCurve() {
            @Override
            public float convertSpToDp(float sp) {
                return converter.convertSpToDp(sp);
            }

            @Override
            public float convertDpToSp(float dp) {
                return converter.convertDpToSp(dp);
            }
        };
    }
}
