package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

/** The built-in themes (ThemePresets5's list) looked up by id. */
public final class ThemeRegistry {
    private ThemeRegistry() {
    }

    /** The built-in theme with that id, or null when none has it. */
    public static ThemeSpec find(String id) {
        for (Object theme : ThemePresets5.themes) {
            if (((ThemeSpec) theme).id.equals(id)) {
                return (ThemeSpec) theme;
            }
        }
        return null;
    }
}
