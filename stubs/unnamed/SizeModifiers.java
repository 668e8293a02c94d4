// Stands in for Compose foundation's size and padding modifiers under the names the callers use; each records its
// values on the chain (see ModifierRecord).
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillBoth = new FillModifier(1.0f);
    public static final FillModifier FILL_MAX_SIZE = fillBoth;
    public static final Modifier fillMaxSize = fillBoth;
    public static final Modifier c = new ModifierRecord("fillMaxWidth", 1.0f);

    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(ChainableModifier modifier, float fraction) {
        return ModifierRecord.then(modifier, "fillMaxWidth", fraction);
    }

    public static Modifier openQuote(ChainableModifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidthFraction(ChainableModifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidth(ChainableModifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxHeight(ChainableModifier modifier, float fraction) {
        return ModifierRecord.then(modifier, "fillMaxHeight", fraction);
    }

    public static Modifier fillHeightFraction(ChainableModifier modifier, float fraction) {
        return fillMaxHeight(modifier, fraction);
    }

    public static Modifier fillVertical(ChainableModifier modifier, float fraction) {
        return fillMaxHeight(modifier, fraction);
    }

    public static Modifier fillMaxSize(ChainableModifier modifier, float fraction) {
        return ModifierRecord.then(modifier, "fillMaxSize", fraction);
    }

    public static Modifier size(ChainableModifier modifier, float size) {
        return ModifierRecord.then(modifier, "size", size, size);
    }

    public static Modifier squareSize(ChainableModifier modifier, float size) {
        return size(modifier, size);
    }

    public static Modifier size(ChainableModifier modifier, float width, float height) {
        return ModifierRecord.then(modifier, "size", width, height);
    }

    public static Modifier widthHeight(ChainableModifier modifier, float width, float height) {
        return size(modifier, width, height);
    }

    public static Modifier width(ChainableModifier modifier, float width) {
        return ModifierRecord.then(modifier, "width", width);
    }

    public static Modifier j(ChainableModifier modifier, float width) {
        return width(modifier, width);
    }

    public static Modifier height(ChainableModifier modifier, float height) {
        return ModifierRecord.then(modifier, "height", height);
    }

    public static Modifier b(ChainableModifier modifier, float height) {
        return height(modifier, height);
    }

    public static Modifier maxWidth(ChainableModifier modifier, float width) {
        return ModifierRecord.then(modifier, "widthIn", Float.NaN, width);
    }

    /** sizeIn: NaN leaves a bound open. */
    public static Modifier constrainSize(ChainableModifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return ModifierRecord.then(modifier, "sizeIn", minWidth, minHeight, maxWidth, maxHeight);
    }

    public static Modifier alignBoth(ChainableModifier modifier) {
        return ModifierRecord.then(modifier, "wrapContentSize");
    }

    /**
     * A negative value is recorded here as given, as it is in paddingVertical, paddingStart and
     * paddingSymmetric below. Compose's padding modifiers reject negative padding with an
     * IllegalArgumentException.
     */
    public static Modifier padding(ChainableModifier modifier, float all) {
        return ModifierRecord.then(modifier, "padding", all, all, all, all);
    }

    public static Modifier paddingVertical(ChainableModifier modifier, float vertical) {
        return ModifierRecord.then(modifier, "padding", 0f, vertical, 0f, vertical);
    }

    public static Modifier paddingStart(ChainableModifier modifier, float start) {
        return ModifierRecord.then(modifier, "padding", start, 0f, 0f, 0f);
    }

    public static Modifier paddingSymmetric(ChainableModifier modifier, float horizontal, float vertical) {
        return ModifierRecord.then(modifier, "padding", horizontal, vertical, horizontal, vertical);
    }

    /** Modifier.heightIn(min, max) in dp, the defaults (unspecified) taken for the set bits of mask (1, 2). */
    public static Modifier heightIn(ChainableModifier modifier, float min, float max, int mask) {
        return ModifierRecord.then(modifier, "heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
}
