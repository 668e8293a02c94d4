package unnamed;

/**
 * MaterialTheme's values: colour scheme, typography, shapes and motion scheme (ThemeProvider
 * holds them under the names the screens read).
 */
public final class LocalTextSettings extends ThemeProvider {
    /** MaterialTheme's local, which ContainerHost.drawContainer provides. */
    public static final StateKey local = ContainerHost.localTheme;

    public LocalTextSettings(Modifiers colorScheme, Typography typography, ShapeSet shapes, DefaultSpec2 motionScheme) {
        super(colorScheme, typography, shapes, motionScheme);
    }
}
