/*
 * Copies the INDIGO preset's light and dark ThemeColors into eight string fields under the names a
 * token palette reads. LIGHT and DARK are the two shared instances.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.ThemeColors;

/**
 * The default theme's (ThemePresets4.INDIGO) palette under the names ThemeApplier's token palette reads.
 */
public final class DefaultColors {
    /**
     * These are built when the class loads and read ThemePresets4.INDIGO at that moment.
     */
    public static final DefaultColors LIGHT = new DefaultColors(ThemePresets4.INDIGO.light);
    public static final DefaultColors DARK = new DefaultColors(ThemePresets4.INDIGO.dark);

    public final String accent;
    public final String accentMuted;
    public final String accentDeep;
    public final String surface;
    public final String surfaceRaised;
    public final String border;
    public final String text;
    public final String textMuted;

    public DefaultColors(ThemeColors colors) {
        this.accent = colors.accent;
        this.accentMuted = colors.accentSoft;
        // Fields are mapped by position here, not by name: accentDeep reads stUnlocked,
        // surfaceRaised reads sunk, border reads line and text reads fg.
        this.accentDeep = colors.stUnlocked;
        this.surface = colors.surface;
        this.surfaceRaised = colors.sunk;
        this.border = colors.line;
        this.text = colors.fg;
        this.textMuted = colors.muted;
    }
}
