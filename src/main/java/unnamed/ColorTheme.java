package unnamed;

/**
 * MaterialTheme's values as the callers that read only its colour scheme see them;
 * LocalTextSettings is the full set.
 */
public abstract class ColorTheme {
    public final Modifiers scheme;
    public final Modifiers palette;

    protected ColorTheme(Modifiers scheme) {
        this.scheme = scheme;
        this.palette = scheme;
    }
}
