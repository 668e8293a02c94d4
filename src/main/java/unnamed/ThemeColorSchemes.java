/*
 * Turns ThemeColors into a ColorScheme. It fills missing status colors and chart palettes from
 * built-in light and dark defaults, then blends derived colors toward black or white until they
 * reach a minimum contrast against the background and surface. buildColorScheme assembles
 * category, state, warning and accent colors and calls ensureContrast for each. ensureContrast
 * calls blendChannelForContrast once per channel per step. Colors are hex strings parsed by
 * ColorContrast.parseHexColor; a string that does not parse is skipped as a background and
 * returned unchanged as a foreground.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.theme.StatusColors;
import wiki.zyue.timeline.shared.model.theme.ThemeColors;

public abstract class ThemeColorSchemes {

    /**
     * Used when colors.status is null and dark is false; the dark variant below covers the other
     * case.
     */
    public static final StatusColors lightStatusColors = new StatusColors(
            "#2B7A4B", "#DBEFE1",
            "#9A5B00", "#F8E6C9",
            "#B3261E", "#F9DCDA"
    );
    public static final StatusColors darkStatusColors = new StatusColors(
            "#74CF96", "#1B3325",
            "#F0B660", "#3A2B13",
            "#F2B8B5", "#42201D"
    );

    /**
     * Six-entry fallback palettes, since buildColorScheme reads palette indexes 0 to 5.
     */
    public static final List lightCategoryPalette = Objects2.listOf(
            "#1D7A68", "#3B6FC4", "#C98A14",
            "#C2477A", "#7A5BC7", "#9AA9A4"
    );
    public static final List darkCategoryPalette = Objects2.listOf(
            "#5CC3A9", "#7FA6EE", "#E8B44E",
            "#EC8DB4", "#AD95F0", "#5D6C67"
    );

    /** ThemeColors → 完整 ColorScheme，并对其中部分颜色做对比度校正 */
    public static ColorScheme buildColorScheme(ThemeColors colors, boolean dark) {
        String surface = colors.surface;
        String background = colors.bg;
        StatusColors status = colors.status != null ? colors.status :
                (dark ? darkStatusColors : lightStatusColors);

        List pal = colors.chart;
        // A palette shorter than six would make pal.get(5) fail, so it is replaced whole rather
        // than padded.
        if (pal == null || pal.size() < 6) {
            pal = dark ? darkCategoryPalette : lightCategoryPalette;
        }

        // Ten category slots: palette entries 0 to 4, then status bad, ok and warn, then the
        // accent, and palette entry 5 last.
        Object[] categoryCandidates = new String[]{
                (String) pal.get(0), (String) pal.get(1), (String) pal.get(2),
                (String) pal.get(3), (String) pal.get(4),
                status.bad, status.ok, status.warn,
                colors.accent, (String) pal.get(5)
        };
        List categoryColors = Objects2.listOf(categoryCandidates);
        // Presized to the candidate count; each entry is raised to 4.5:1 against both background
        // and surface.
        ArrayList categoryResult = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(categoryColors, 10));
        for (Object entry : categoryColors) {
            String color = (String) entry;
            categoryResult.add(ensureContrast(color, Objects2.listOf(background, surface), 4.5));
        }

        // Eight state slots reuse the palette in the order 1, 2, 0, 3, 4, followed by warn, ok and
        // bad, each held to the same 4.5:1 target.
        Object[] stateCandidates = new String[]{
                (String) pal.get(1), (String) pal.get(2), (String) pal.get(0),
                (String) pal.get(3), (String) pal.get(4),
                status.warn, status.ok, status.bad
        };
        List stateColors = Objects2.listOf(stateCandidates);
        ArrayList stateResult = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(stateColors, 10));
        for (Object entry : stateColors) {
            String color = (String) entry;
            stateResult.add(ensureContrast(color, Objects2.listOf(background, surface), 4.5));
        }

        List contrastCandidates = Objects2.listOf(background, surface);
        // Holds the parsed ARGB values of background and surface; strings that fail to parse are
        // left out.
        ArrayList contrastLuminances = new ArrayList();
        for (Object entry : contrastCandidates) {
            String hex = (String) entry;
            Long argb = ColorContrast.parseHexColor(hex);
            if (argb != null) {
                contrastLuminances.add(argb);
            }
        }

        String fallbackAccentOn = dark ? "#FF5449" : "#B3261E";
        Pair accentOnResult;
        // With neither color parseable, the fallback accent is used as is, paired with white.
        if (contrastLuminances.isEmpty()) {
            accentOnResult = new Pair(fallbackAccentOn, "#FFFFFF");
        } else {
            // 是否存在与白色对比度高于与黑色对比度的（偏暗）背景
            boolean anyDark = false;
            Iterator iterator = contrastLuminances.iterator();
            while (iterator.hasNext()) {
                long argbValue = ((Number) iterator.next()).longValue();
                // 4278190080L 为不透明黑，4294967295L 为不透明白
                double blackContrast = ColorContrast.contrastRatio(4278190080L, argbValue);
                double whiteContrast = ColorContrast.contrastRatio(4294967295L, argbValue);
                // A background counts as dark when white gives it more contrast than black, and
                // one such background is enough.
                if (blackContrast < whiteContrast) {
                    anyDark = true;
                    break;
                }
            }

            if (anyDark) {
                Iterator candidateIterator = contrastCandidates.iterator();
                String backgroundHex;
                if (!candidateIterator.hasNext()) {
                    ErrorReporter.reportMissing();
                    return null;
                }

                // 选出亮度最低的背景
                backgroundHex = (String) candidateIterator.next();
                if (candidateIterator.hasNext()) {
                    Number darkest;
                    Long argb = ColorContrast.parseHexColor(backgroundHex);
                    darkest = argb;

                    double darkestLuminance = darkest != null ? ColorContrast.relativeLuminance(darkest.longValue()) : 1.0;
                    do {
                        Object nextElement = candidateIterator.next();
                        Long nextArgb = ColorContrast.parseHexColor((String) nextElement);
                        double luminance = nextArgb != null ?
                                ColorContrast.relativeLuminance(nextArgb.longValue()) : 1.0;
                        if (Double.compare(darkestLuminance, luminance) > 0) {
                            backgroundHex = (String) nextElement;
                            darkestLuminance = luminance;
                        }
                    } while (candidateIterator.hasNext());
                }

                String darkBg = (String) backgroundHex;
                // The accent is checked against both colors, and the darkest one becomes the
                // second element of the pair.
                String accentOn = ensureContrast(fallbackAccentOn, contrastCandidates, 4.5);
                accentOnResult = new Pair(accentOn, darkBg);
            } else {
                // When no background is dark, white is the second element.
                accentOnResult = new Pair(ensureContrast(fallbackAccentOn,
                        CollectionJoiner.withFallback(contrastCandidates, "#FFFFFF"), 4.5), "#FFFFFF");
            }
        }

        // first becomes the accent color, and second is passed after it to ColorScheme.
        String accentOn = (String) accentOnResult.first;
        String onToken = (String) accentOnResult.second;
        // Only the warning color is adjusted here, to a lower 3.0:1 target; line, muted, fg, bg
        // and ok pass through unchanged.
        return new ColorScheme(
                status,
                pal,
                categoryResult,
                stateResult,
                colors.line,
                ensureContrast(status.warn, Objects2.listOf(surface, background), 3.0),
                colors.muted,
                colors.fg,
                colors.bg,
                status.ok,
                accentOn,
                onToken
        );
    }

    /** 逐步混合 foreground 与黑/白，直到对比度达到 minRatio */
    public static String ensureContrast(String foreground, List background, double minRatio) {
        Iterable backgrounds = background;
        // Unparseable background strings are skipped, and if the foreground or every background
        // fails to parse, the input string is returned unchanged.
        ArrayList bgColors = new ArrayList();
        for (Object entry : backgrounds) {
            String hex = (String) entry;
            Long argb = ColorContrast.parseHexColor(hex);
            if (argb != null) {
                bgColors.add(argb);
            }
        }

        Long fgColor = ColorContrast.parseHexColor(foreground);
        if (fgColor == null || bgColors.isEmpty()) {
            return foreground;
        }

        ArrayList brightnesses = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(bgColors, 10));
        for (Object entry : bgColors) {
            long argb = ((Number) entry).longValue();
            double rLinear = ColorContrast.linearizeChannel((int) (argb >> 16 & 0xffL));
            double gLinear = ColorContrast.linearizeChannel((int) (argb >> 8 & 0xffL));
            double bLinear = ColorContrast.linearizeChannel((int) (argb & 0xffL));

            // Linearized channels are weighted with the standard sRGB luminance coefficients,
            // which sum to 1.0.
            double brightness = 0.2126 * rLinear + 0.7152 * gLinear + 0.0722 * bLinear;
            brightnesses.add(brightness);
        }

        double avgBrightness = 0.0;
        int count = 0;
        for (Object obj : brightnesses) {
            double brightness = ((Number) obj).doubleValue();
            avgBrightness += brightness;
            count++;
            if (count < 0) {
                Objects2.throwOverflow();
                throw null;
            }
        }

        // Example: a single background of luminance 0.1 averages below 0.25, so the foreground is
        // blended toward white, while an average of 0.6 blends toward black.
        double averageBrightness = (count == 0) ? Double.NaN : (avgBrightness / (double) count);
        // 背景整体偏暗时向不透明白混合，否则向不透明黑混合
        long blendTarget = averageBrightness < 0.25 ? 4294967295L : 4278190080L;

        long resultColor = fgColor;
        double blendRatio = 0.0;
        // Each pass checks every background. The loop stops when all of them reach minRatio or
        // when the blend ratio is no longer below 1.0, so it runs roughly 50 steps at most and may
        // end short of the target.
        while (!bgColors.isEmpty()) {
            boolean anyBelow = false;
            for (Object bg : bgColors) {
                double contrast = ColorContrast.contrastRatio(resultColor, ((Number) bg).longValue());
                if (contrast < minRatio) {
                    anyBelow = true;
                    break;
                }
            }

            if (!anyBelow || !(blendRatio < 1.0)) {
                break;
            }

            // Every step blends from the original fgColor, not from the previous result, so the
            // ratio alone sets how far the color has moved.
            blendRatio += 0.02;
            long blendedRed = blendChannelForContrast(fgColor, blendRatio, blendTarget,
                    new FunctionReferenceImpl(1, ColorContrast.INSTANCE, ColorContrast.class,
                            "red", "red(J)I", 0, 26));
            long blendedGreen = blendChannelForContrast(fgColor, blendRatio, blendTarget,
                    new FunctionReferenceImpl(1, ColorContrast.INSTANCE, ColorContrast.class,
                            "green", "green(J)I", 0, 27));
            long blendedBlue = blendChannelForContrast(fgColor, blendRatio, blendTarget,
                    new FunctionReferenceImpl(1, ColorContrast.INSTANCE, ColorContrast.class,
                            "blue", "blue(J)I", 0, 28));
            // Alpha is set to 255, but the returned string leaves it out in every case.
            resultColor = (255L << 24) | (blendedRed << 16) | (blendedGreen << 8) | blendedBlue;
        }

        int red = (int) (resultColor >> 16 & 0xffL);
        int green = (int) (resultColor >> 8 & 0xffL);
        int blue = (int) (resultColor & 0xffL);
        // Only red, green and blue are formatted by HexFormatter and joined after '#' with no
        // separator.
        return "#" + CollectionJoiner.joinToString(Objects2.listOf(red, green, blue), "", null, null,
                new HexFormatter(8), 30);
    }

    /**
     * Linear blend of one channel read by channelExtractor: fg*(1-ratio) + target*ratio, plus 0.5
     * so the int cast rounds to nearest, clamped to 0..255. Example: channel 100 toward 255 at
     * ratio 0.1 gives 90 + 25.5 + 0.5 = 116.
     */
    public static long blendChannelForContrast(long foreground, double ratio, long target,
                                               SuspendFunction1 channelExtractor) {
        long fgColor = foreground;
        double fgChannel = ((Number) channelExtractor.invoke(fgColor)).doubleValue();
        long targetColor = target;
        double targetChannel = ((Number) channelExtractor.invoke(targetColor)).doubleValue();
        int blendedValue = (int) (fgChannel * (1.0 - ratio) + targetChannel * ratio + 0.5);
        return DelayHelper.clamp(blendedValue, 0, 255);
    }
}
