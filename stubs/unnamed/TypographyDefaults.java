// Stands in for Material 3's type-scale tokens: size, weight, font family, letter spacing and line height
// (sizes in sp) of the fifteen roles of the default Typography. A null family is the platform default.
package unnamed;

public final class TypographyDefaults {
    private static final FontWeightHolder MEDIUM = new FontWeightHolder(500);

    public static final long displayLargeSize = sp(57f);
    public static final FontWeightHolder displayLargeWeight = FontWeightHolder.NORMAL;
    /**
     * Material 3 gives every role the font family FontFamily.SansSerif, but this stub leaves all
     * fifteen families null, so each role falls back to the platform default family.
     */
    public static final FontFamily displayLargeFont = null;
    public static final long displayLargeTracking = sp(-0.25f);
    public static final long displayLargeLineHeight = sp(64f);
    public static final long displayMediumSize = sp(45f);
    public static final FontWeightHolder displayMediumWeight = FontWeightHolder.NORMAL;
    public static final FontFamily displayMediumFont = null;
    public static final long displayMediumTracking = sp(0f);
    public static final long displayMediumLineHeight = sp(52f);
    public static final long displaySmallSize = sp(36f);
    public static final FontWeightHolder displaySmallWeight = FontWeightHolder.NORMAL;
    public static final FontFamily displaySmallFont = null;
    public static final long displaySmallTracking = sp(0f);
    public static final long displaySmallLineHeight = sp(44f);
    public static final long headlineLargeSize = sp(32f);
    public static final FontWeightHolder headlineLargeWeight = FontWeightHolder.NORMAL;
    public static final FontFamily headlineLargeFont = null;
    public static final long headlineLargeTracking = sp(0f);
    public static final long headlineLargeLineHeight = sp(40f);
    public static final long headlineMediumSize = sp(28f);
    public static final FontWeightHolder headlineMediumWeight = FontWeightHolder.NORMAL;
    public static final FontFamily headlineMediumFont = null;
    public static final long headlineMediumTracking = sp(0f);
    public static final long headlineMediumLineHeight = sp(36f);
    public static final long headlineSmallSize = sp(24f);
    public static final FontWeightHolder headlineSmallWeight = FontWeightHolder.NORMAL;
    public static final FontFamily headlineSmallFont = null;
    public static final long headlineSmallTracking = sp(0f);
    public static final long headlineSmallLineHeight = sp(32f);
    public static final long titleLargeSize = sp(22f);
    public static final FontWeightHolder titleLargeWeight = FontWeightHolder.NORMAL;
    public static final FontFamily titleLargeFont = null;
    public static final long titleLargeTracking = sp(0f);
    public static final long titleLargeLineHeight = sp(28f);
    public static final long titleMediumSize = sp(16f);
    public static final FontWeightHolder titleMediumWeight = MEDIUM;
    public static final FontFamily titleMediumFont = null;
    public static final long titleMediumTracking = sp(0.15f);
    public static final long titleMediumLineHeight = sp(24f);
    public static final long titleSmallSize = sp(14f);
    public static final FontWeightHolder titleSmallWeight = MEDIUM;
    public static final FontFamily titleSmallFont = null;
    public static final long titleSmallTracking = sp(0.1f);
    public static final long titleSmallLineHeight = sp(20f);
    public static final long bodyLargeSize = sp(16f);
    public static final FontWeightHolder bodyLargeWeight = FontWeightHolder.NORMAL;
    public static final FontFamily bodyLargeFont = null;
    public static final long bodyLargeTracking = sp(0.5f);
    public static final long bodyLargeLineHeight = sp(24f);
    public static final long bodyMediumSize = sp(14f);
    public static final FontWeightHolder bodyMediumWeight = FontWeightHolder.NORMAL;
    public static final FontFamily bodyMediumFont = null;
    public static final long bodyMediumTracking = sp(0.25f);
    public static final long bodyMediumLineHeight = sp(20f);
    public static final long bodySmallSize = sp(12f);
    public static final FontWeightHolder bodySmallWeight = FontWeightHolder.NORMAL;
    public static final FontFamily bodySmallFont = null;
    public static final long bodySmallTracking = sp(0.4f);
    public static final long bodySmallLineHeight = sp(16f);
    public static final long labelLargeSize = sp(14f);
    public static final FontWeightHolder labelLargeWeight = MEDIUM;
    public static final FontFamily labelLargeFont = null;
    public static final long labelLargeTracking = sp(0.1f);
    public static final long labelLargeLineHeight = sp(20f);
    public static final long labelMediumSize = sp(12f);
    public static final FontWeightHolder labelMediumWeight = MEDIUM;
    public static final FontFamily labelMediumFont = null;
    public static final long labelMediumTracking = sp(0.5f);
    public static final long labelMediumLineHeight = sp(16f);
    public static final long labelSmallSize = sp(11f);
    public static final FontWeightHolder labelSmallWeight = MEDIUM;
    public static final FontFamily labelSmallFont = null;
    public static final long labelSmallTracking = sp(0.5f);
    public static final long labelSmallLineHeight = sp(16f);

    private TypographyDefaults() {
    }

    private static long sp(float value) {
        return TextUnitUtil.pack(value, 4294967296L);
    }
}
