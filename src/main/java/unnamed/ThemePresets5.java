/*
 * Collects the five theme presets into a single list, built once when the class loads, in the
 * order listed below.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public abstract class ThemePresets5 {
    public static final List themes;

    static {
        themes = Objects2.asList(new ThemeSpec[] {
                ThemePresets2.graphite,
                ThemePresets4.INDIGO,
                ThemePresets.oceanTheme,
                ThemePresets3.TEAL_THEME,
                VioletTheme.VIOLET
        });
    }
}
