package unnamed;

/**
 * The colours of the membership celebration panel, as packed colour values.
 */
public final class CelebrationColors {
    public final long scrim;
    public final long border;
    public final long accent;
    public final long iconBackground;

    public CelebrationColors(long scrim, long border, long accent, long iconBackground) {
        this.scrim = scrim;
        this.border = border;
        this.accent = accent;
        this.iconBackground = iconBackground;
    }
}
