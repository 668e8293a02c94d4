/*
 * Holds one built-in ThemeSpec preset.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeColors;
import wiki.zyue.timeline.shared.model.theme.ThemeSpec;

public abstract class ThemePresets {

    /**
     * Id "ocean", a name and a description, then two ThemeColors sets. Each set has thirteen hex
     * colour strings followed by two nulls. The remaining arguments are passed as given.
     */
    public static final ThemeSpec oceanTheme = new ThemeSpec(
            "ocean",
            "海蓝",
            "清透的海蓝",
            new ThemeColors(
                    "#F2F6FA", "#FFFFFF", "#E4ECF4", "#121C26", "#566576", "#D3DEE9",
                    "#0F62A8", "#D3E5F7", "#FFFFFF", "#0F62A8", "#9CC2E6", "#DFE8F1", "#F3F7FB", null, null
            ),
            new ThemeColors(
                    "#0D1218", "#151C24", "#1D2732", "#E0E8F0", "#96A5B5", "#283441",
                    "#93C6FF", "#173554", "#00213F", "#93C6FF", "#3C6185", "#202B37", "#10161D", null, null
            ),
            null,
            null,
            1944
    );
}
