package unnamed;

/** The cover scrim maths of the timeline hero. */
public final class CoverScrim {
    private CoverScrim() {
    }

    /**
     * The least alpha of surface laid over base at which content, drawn at the target's alpha over
     * that blend, reaches the target's contrast ratio; 1 when no alpha reaches it.
     */
    public static float ratioFor(int baseRgb, int surfaceRgb, int contentRgb, ContrastTarget target) {
        if (contrastAt(1.0f, baseRgb, surfaceRgb, contentRgb, target) < target.ratio) {
            return 1.0f;
        }
        float low = 0.0f;
        float high = 1.0f;
        for (int i = 0; i < 20; i++) {
            float mid = (low + high) / 2.0f;
            if (contrastAt(mid, baseRgb, surfaceRgb, contentRgb, target) >= target.ratio) {
                high = mid;
            } else {
                low = mid;
            }
        }
        return high;
    }

    /** The scrim's alpha at a fraction (0 to 1) across it. */
    public static float alphaAt(ScrimSpec scrim, float fraction) {
        return scrim.alphaAt(fraction);
    }

    public static float lerp(ScrimSpec scrim, float fraction) {
        return scrim.alphaAt(fraction);
    }

    private static double contrastAt(float alpha, int baseRgb, int surfaceRgb, int contentRgb, ContrastTarget target) {
        int background = blend(surfaceRgb, baseRgb, alpha);
        double l1 = luminance(blend(contentRgb, background, target.contentAlpha));
        double l2 = luminance(background);
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    private static int blend(int top, int bottom, float alpha) {
        int r = Math.round(((top >> 16) & 0xff) * alpha + ((bottom >> 16) & 0xff) * (1.0f - alpha));
        int g = Math.round(((top >> 8) & 0xff) * alpha + ((bottom >> 8) & 0xff) * (1.0f - alpha));
        int b = Math.round((top & 0xff) * alpha + (bottom & 0xff) * (1.0f - alpha));
        return (r << 16) | (g << 8) | b;
    }

    // WCAG relative luminance of an sRGB colour.
    private static double luminance(int rgb) {
        return 0.2126 * linear((rgb >> 16) & 0xff) + 0.7152 * linear((rgb >> 8) & 0xff) + 0.0722 * linear(rgb & 0xff);
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
