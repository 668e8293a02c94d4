package unnamed;

/**
 * Parses a theme hex colour ("#RRGGBB" or "#AARRGGBB") into a boxed Compose colour; a malformed one throws, as
 * ThemeApplier.parseColor does.
 */
public final class HexColorFunction {
    public static final HexColorFunction INSTANCE = new HexColorFunction();

    public Object parse(String hex) {
        return new ColorValue(ThemeApplier.parseColor(hex));
    }
}
