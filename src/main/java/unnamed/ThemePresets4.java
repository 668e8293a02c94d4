/*
 * Defines the indigo theme preset: an id, a Chinese display name and tagline, and two color sets
 * given as hex strings. Two null arguments and a trailing number follow the color sets.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeColors;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public abstract class ThemePresets4 {
    /**
     * The first color set starts with near-white values and the second with near-black ones, so
     * they act as light and dark variants. Each set leaves its last two entries null.
     */
    public static final ThemeSpec INDIGO =
        new ThemeSpec(
            "indigo",
            "靛蓝",
            "默认 · 沉静的靛蓝",
            new ThemeColors(
                "#F4F5FB",
                "#FFFFFF",
                "#E8EAF4",
                "#171A26",
                "#5B6075",
                "#D9DCEA",
                "#4152B8",
                "#DEE2FF",
                "#FFFFFF",
                "#4152B8",
                "#AAB4EC",
                "#E3E6F2",
                "#F5F6FB",
                null,
                null
            ),
            new ThemeColors(
                "#0F1118",
                "#181B25",
                "#212533",
                "#E3E5F0",
                "#9BA0B6",
                "#2C3142",
                "#B4C0FF",
                "#283160",
                "#0F1A52",
                "#B4C0FF",
                "#4B5590",
                "#252A39",
                "#12141C",
                null,
                null
            ),
            null,
            null,
            1944
        );
}
