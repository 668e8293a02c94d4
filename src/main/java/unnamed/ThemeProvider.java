package unnamed;

/**
 * MaterialTheme's values under the name the theme host and some screens give them;
 * LocalTextSettings is each one. The screens read the colour scheme under several field names;
 * each holds the same scheme.
 */
public abstract class ThemeProvider extends ColorTheme {
    public final Modifiers colorScheme;
    public final Modifiers colors;
    public final Modifiers settings;
    public final Modifiers defaults;
    public final Modifiers theme;
    public final Modifiers a;
    public final Modifiers value;
    public final Typography textStyles;
    public final ShapeSet shapeSet;
    public final ShapeSet densitySpec;
    public final DefaultSpec2 motionScheme;
    public final DefaultSpec2 defaultSpec;

    protected ThemeProvider(Modifiers colorScheme, Typography typography, ShapeSet shapes, DefaultSpec2 motionScheme) {
        super(colorScheme);
        this.colorScheme = colorScheme;
        this.colors = colorScheme;
        this.settings = colorScheme;
        this.defaults = colorScheme;
        this.theme = colorScheme;
        this.a = colorScheme;
        this.value = colorScheme;
        this.textStyles = typography;
        this.shapeSet = shapes;
        this.densitySpec = shapes;
        this.motionScheme = motionScheme;
        this.defaultSpec = motionScheme;
    }
}
