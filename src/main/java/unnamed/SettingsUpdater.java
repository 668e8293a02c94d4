package unnamed;

/**
 * Applies an appearance choice to the current theme state. Bit 1 of mask says the theme id was left out
 * (a colour was picked), bit 2 that the colour was left out (a theme was picked).
 */
public final class SettingsUpdater {
    private SettingsUpdater() {
    }

    public static final void update(ConnectivityMonitor theme, String themeId, ColorSetting color, Object value, int mask) {
        if ((mask & 1) == 0 && themeId != null) {
            ((MutableState) theme.themeId).setValue(themeId);
        }
    }
}
