// Stands in for Compose foundation's size modifiers under their short names; SizeModifiers records them.
package unnamed;

public final class SizeModifierFunctions {
    private SizeModifierFunctions() {
    }

    /** fillMaxSize as the grid's modifier names it. */
    public static final FillModifier c = SizeModifiers.fillBoth;

    /** fillMaxWidth */
    public static Modifier b(ChainableModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** height */
    public static Modifier c(ChainableModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** size */
    public static Modifier g(ChainableModifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** width */
    public static Modifier j(ChainableModifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** sizeIn */
    public static Modifier i(ChainableModifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return SizeModifiers.constrainSize(modifier, minWidth, minHeight, maxWidth, maxHeight);
    }

    /** sizeIn with the Kotlin default mask: a bit set leaves that bound unspecified. */
    public static Modifier f(ChainableModifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return i(modifier, (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight);
    }
}
