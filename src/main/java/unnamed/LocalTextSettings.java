package unnamed;

/**
 * MaterialTheme's values: colour scheme, typography, shapes and motion scheme. The screens read
 * the colour scheme under several field names; each holds the same scheme.
 */
public final class LocalTextSettings extends ColorTheme {
    public static final StateKey local = new StateKey(1, null);

    public final Modifiers colorScheme;
    public final Modifiers colors;
    public final Modifiers settings;
    public final Modifiers defaults;
    public final Modifiers theme;
    public final Modifiers a;
    public final Typography textStyles;
    public final ShapeSet shapeSet;
    public final DefaultSpec2 motionScheme;

    public LocalTextSettings(Modifiers colorScheme, Typography typography, ShapeSet shapes, DefaultSpec2 motionScheme) {
        super(colorScheme);
        this.colorScheme = colorScheme;
        this.colors = colorScheme;
        this.settings = colorScheme;
        this.defaults = colorScheme;
        this.theme = colorScheme;
        this.a = colorScheme;
        this.textStyles = typography;
        this.shapeSet = shapes;
        this.motionScheme = motionScheme;
    }
}
