/*
 * Parses "#RRGGBB" or "#AARRGGBB" strings into packed ARGB longs and computes a contrast ratio
 * from two colors. contrastRatioOf parses both strings and passes them to contrastRatio. That
 * method alpha-blends a translucent foreground over the background channel by channel. It then
 * turns each color into a luminance with relativeLuminance and linearizeChannel, and divides the
 * lighter value by the darker, each offset by 0.05. The red, green and blue helpers extract the
 * same bytes that the other methods mask inline.
 */
package unnamed;

/**
 * Contrast-ratio calculator. Takes hex colors (e.g. "#RRGGBB" or "#AARRGGBB"), composites a translucent
 * foreground over the background, linearises sRGB and returns the ratio of the relative luminances.
 */
public final class ColorContrast {
    public static final ColorContrast INSTANCE = new ColorContrast();

    public static Long parseHexColor(String hex) {
        // Throws NullPointerException on null input; a string without the leading '#' or of the
        // wrong length returns null instead.
        hex.getClass();
        if (!StringUtils.startsWith(hex, '#')) return null;
        String body = hex.substring(1);
        int len = body.length();
        if (len != 6 && len != 8) return null;
        // Each character must be a decimal digit or a letter a to f in either case, so
        // Long.parseLong below cannot fail on the content.
        for (int i = 0; i < body.length(); i++) {
            char c = body.charAt(i);
            if (!Character.isDigit(c)) {
                char ch = Character.toLowerCase(c);
                if (!('a' <= ch && ch < 'g')) return null;
            }
        }
        EffectRunner.requireRadix(16);
        long value = Long.parseLong(body, 16);
        // Six-digit colors get an opaque alpha byte, so "#336699" becomes 0xFF336699, while
        // eight-digit colors keep their own alpha.
        return len == 6 ? Long.valueOf(value | 0xFF_000000L) : Long.valueOf(value);
    }

    public static final double linearizeChannel(int c0to255) {
        double c = ((double) c0to255) / 255.0;
        // Below the threshold the curve is linear: channel 10 gives 10/255 ≈ 0.0392, and dividing
        // by 12.92 gives about 0.0030, while channel 255 gives exactly 1.0.
        if (c <= 0.04045) return c / 12.92;
        return Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /**
     * The alpha byte is ignored, and the weights sum to 1, so the result lies between 0 for black
     * and 1 for white.
     */
    public static double relativeLuminance(long argb) {
        double r = ColorContrast.INSTANCE.linearizeChannel((int) ((argb >> 16) & 0xFF));
        double g = ColorContrast.INSTANCE.linearizeChannel((int) ((argb >> 8) & 0xFF));
        double b = ColorContrast.INSTANCE.linearizeChannel((int) (argb & 0xFF));
        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    public static final long blendChannel(double a, int f, int under) {
        double v = a * f + (1.0 - a) * under;
        // The cast truncates toward zero, so a = 0.5, f = 255 and under = 0 give 127.5, stored as
        // 127, then kept within 0 to 255.
        int i = (int) v;
        return DelayHelper.clamp(i, 0, 255);
    }

    public static Double contrastRatioOf(String fg, String bg) {
        fg.getClass();
        bg.getClass();
        Long fgL = parseHexColor(fg);
        // The background is parsed only when the foreground is valid, and either failure yields
        // null rather than a ratio.
        if (fgL == null) return null;
        Long bgL = parseHexColor(bg);
        if (bgL == null) return null;
        return contrastRatio(fgL.longValue(), bgL.longValue());
    }

    public static double contrastRatio(long fg, long bg) {
        // Composite a translucent foreground over the background first.
        long effectiveFg = fg;
        long alphaL = (fg >> 24) & 0xFF;
        // Only the foreground alpha is used; the background's alpha byte never affects the result.
        if (alphaL < 0xFF) {
            double a = ((double) alphaL) / 255.0;
            int r = (int) ((fg >> 16) & 0xFF);
            int g = (int) ((fg >> 8) & 0xFF);
            int b = (int) (fg & 0xFF);
            int bgR = (int) ((bg >> 16) & 0xFF);
            int bgG = (int) ((bg >> 8) & 0xFF);
            int bgB = (int) (bg & 0xFF);
            long outR = ColorContrast.INSTANCE.blendChannel(a, r, bgR);
            long outG = ColorContrast.INSTANCE.blendChannel(a, g, bgG);
            long outB = ColorContrast.INSTANCE.blendChannel(a, b, bgB);
            effectiveFg = 0xFF_000000L | (outR << 16) | (outG << 8) | outB;
        }
        long backdrop = bg;
        double lFg = ColorContrast.INSTANCE.relativeLuminance(effectiveFg);
        double lBg = ColorContrast.INSTANCE.relativeLuminance(backdrop);
        // Ordering the pair puts the larger luminance in the numerator, so the ratio is at least
        // 1; white on black gives 1.05 / 0.05 = 21.
        Pair pair = lFg >= lBg
            ? new Pair(Double.valueOf(lFg), Double.valueOf(lBg))
            : new Pair(Double.valueOf(lBg), Double.valueOf(lFg));
        double lighter = ((Number) pair.first).doubleValue();
        double darker = ((Number) pair.second).doubleValue();
        return (lighter + 0.05) / (darker + 0.05);
    }

    public static int red(long argb) {
        return (int) ((argb >> 16) & 0xFF);
    }

    public static int green(long argb) {
        return (int) ((argb >> 8) & 0xFF);
    }

    public static int blue(long argb) {
        return (int) (argb & 0xFF);
    }
}
