package unnamed;

/** Decorations the API key screen uses: a block of code to copy, and the floating button's shadow. */
public final class DecorationUtils {
    private DecorationUtils() {
    }

    /** The code as one text in a code-coloured box. */
    public static void CodeBlock(String code, ComposerBase composer, int changed) {
        ChainableModifier box = ComposeUtils2.background(SizeModifiers.fillWidthFraction(NoopModifier.INSTANCE, 1.0F),
                AppTheme.extendedColors(composer).codeBg, ComposeUtils2.DEFAULT_SHAPE);
        ComposeUtils2.HotkeyIcon(box, (Invokable2) (c, flags) -> {
            TextPresenter.drawText(code, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBase) c, 0, 0, 0);
            return UnitValue.INSTANCE;
        }, composer, 0, 0);
    }

    public static Modifier shadow(ChainableModifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return AppComposeUtils.shadow(modifier, elevation, shape, ambientColor, spotColor, mask);
    }
}
