/*
 * Built from the current theme: of reads the extended colours through the composer, takes the soft
 * accent as the background and the accent itself for both border and content, so those two always
 * match.
 */
package unnamed;

/** The member sync card's accent: its background, border and content colours. */
public final class MemberAccent {
    public final long background;
    public final long border;
    public final long content;

    public MemberAccent(long background, long border, long content) {
        this.background = background;
        this.border = border;
        this.content = content;
    }

    public static MemberAccent of(ComposerBase composer) {
        TimelineColors colors = AppTheme.extendedColors(composer);
        return new MemberAccent(colors.accentSoft, colors.accent, colors.accent);
    }
}
