/*
 * Defines the graphite theme preset: an identifier, a display name and a description, plus two
 * color sets of thirteen hex values each. The first set is built from light grays and the second
 * from dark grays.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeColors;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public abstract class ThemePresets2 {
    public static final ThemeSpec graphite;

    static {
        ThemeColors themeColors = new ThemeColors("#F4F4F3", "#FFFFFF", "#E9E9E7", "#1A1A19", "#61615E", "#DCDCD9", "#2B2B2A", "#E4E4E1", "#FFFFFF", "#3A3A38", "#B4B4AF", "#E6E6E3", "#F6F6F5", null, null);
        graphite = new ThemeSpec("graphite", "石墨", "素净的石墨灰", themeColors, new ThemeColors("#111111", "#1B1B1B", "#252525", "#ECECEA", "#A3A3A0", "#303030", "#EDEDEB", "#333333", "#141414", "#E0E0DC", "#6A6A67", "#272727", "#151515", null, null), null, null, 1944);
    }
}
