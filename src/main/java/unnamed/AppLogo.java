package unnamed;

/** The app's logo at a given size, as the about dialog shows it. */
public final class AppLogo {
    private AppLogo() {
    }

    public static void draw(float size, Object modifier, ComposerBase composer, int changed) {
        ComposeUtils2.tintedIcon(AppIcons.icon("logo"), modifier, 0L, size, composer, 0, 0);
    }
}
