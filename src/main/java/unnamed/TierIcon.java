package unnamed;

/** The membership tier mark; a premium tier fills it with its gradient brush (null: plain). */
public final class TierIcon {
    private TierIcon() {
    }

    public static void draw(float size, Object modifier, Object brush, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.tintedIcon(AppIcons.icon("tier"), modifier, 0L, size, composer, 0, 0);
    }
}
