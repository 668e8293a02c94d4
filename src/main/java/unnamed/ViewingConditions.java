/*
 * Precomputes one DEFAULT set of color-appearance viewing parameters in a static block, from the
 * D65 white point and the XYZ-to-LMS matrix in TimelineUiUtils. The block derives the white's cone
 * responses and a clamped adaptation degree. From these it builds per-channel discounts, a
 * luminance adaptation factor, a background ratio with its exponent and induction factor, and the
 * white's achromatic response. The constructor only assigns fields.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float achromaticResponse;
    public final float brightness;
    public final float chroma;
    public final float colorfulness;
    public final float lightnessFactor;
    public final float surroundFactor;
    /**
     * The constructor stores the array it is given without copying, so DEFAULT shares its discount
     * array with whoever reads this field.
     */
    public final float[] whitePoint;
    public final float baseLuminance;
    public final float adaptationLuminance;
    public final float hueComponent;

    static {
        float[] whitePoint = TimelineUiUtils.D65_WHITE_POINT;
        float adaptingLuminance = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
        float[][] xyzToLms = TimelineUiUtils.XYZ_TO_LMS;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = xyzToLms[0];
        // Each white component is the dot product of one matrix row with the white point.
        float rWhite = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = xyzToLms[1];
        float gWhite = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = xyzToLms[2];
        float bWhite = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];

        // Degree of adaptation, clamped to [0, 1]
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        if (degree > 1.0) {
            degree = 1.0F;
        } else if (degree < 0.0) {
            degree = 0.0F;
        }
        // Each discount blends the full correction 100/white with 1 by the degree: degree 1 gives
        // 100/white, and degree 0 gives 1.
        float[] discount = {
                100.0F / rWhite * degree + 1.0F - degree,
                100.0F / gWhite * degree + 1.0F - degree,
                100.0F / bWhite * degree + 1.0F - degree};

        // k = 1/(5L+1), and k^4 weights the plain L term against the 0.1 times cbrt(5L) term. As L
        // grows, k^4 shrinks and the cube-root term dominates.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4Complement = 1.0F - k4;
        float luminanceAdaptation = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // The same cubed ratio times 100, divided by the white's Y component.
        float backgroundRatio = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0) / whitePoint[1];
        double backgroundRatioValue = backgroundRatio;
        float exponent = (float) Math.sqrt(backgroundRatioValue) + 1.48F;
        float inductionFactor = 0.725F / (float) Math.pow(backgroundRatioValue, 0.20000000298023224);

        float[] adaptedFactors = {
                (float) Math.pow(discount[0] * luminanceAdaptation * rWhite / 100.0F, 0.41999998688697815),
                (float) Math.pow(discount[1] * luminanceAdaptation * gWhite / 100.0F, 0.41999998688697815),
                (float) Math.pow(discount[2] * luminanceAdaptation * bWhite / 100.0F, 0.41999998688697815)};
        float adaptedR = adaptedFactors[0];
        float adaptedG = adaptedFactors[1];
        float adaptedB = adaptedFactors[2];
        // Each adapted factor f maps to 400f/(f+27.13), which rises from 0 toward 400. For
        // example, f = 27.13 gives 200.
        float[] response = {
                adaptedR * 400.0F / (adaptedR + 27.13F),
                adaptedG * 400.0F / (adaptedG + 27.13F),
                400.0F * adaptedB / (adaptedB + 27.13F)};
        float weightedRG = response[0] * 2.0F + response[1];
        // Weights red twice, green once and blue by 0.05, then scales the sum by the induction
        // factor.
        float achromaticWhite = (response[2] * 0.05F + weightedRG) * inductionFactor;

        // The argument order decides which field gets which value. achromaticResponse receives the
        // background ratio and brightness the achromatic white. chroma and colorfulness both
        // receive the induction factor, whitePoint the discount array, and hueComponent the
        // exponent.
        DEFAULT = new ViewingConditions(backgroundRatio, achromaticWhite, inductionFactor, inductionFactor, 0.69000006F, 1.0F,
                discount, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), exponent);
    }

    public ViewingConditions(float achromaticResponse,
                             float brightness,
                             float chroma,
                             float colorfulness,
                             float lightnessFactor,
                             float surroundFactor,
                             float[] whitePoint,
                             float baseLuminance,
                             float adaptationLuminance,
                             float hueComponent) {
        this.achromaticResponse = achromaticResponse;
        this.brightness = brightness;
        this.chroma = chroma;
        this.colorfulness = colorfulness;
        this.lightnessFactor = lightnessFactor;
        this.surroundFactor = surroundFactor;
        this.whitePoint = whitePoint;
        this.baseLuminance = baseLuminance;
        this.adaptationLuminance = adaptationLuminance;
        this.hueComponent = hueComponent;
    }
}
