// Stands in for Compose foundation's clickable modifier under the name ModifierExt; ClickElement is it.
package unnamed;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static Modifier clickable(ChainableModifier modifier, boolean enabled, Object onClick) {
        return ModifierRecord.append(modifier, new ClickElement(enabled, null, ClickElement.provider(onClick)));
    }

    /** clickable(interactionSource, indication, enabled, onClick): bit 3 of mask leaves enabled at its default, true. */
    public static Modifier clickable(ChainableModifier modifier, Object interactionSource, Object indication, boolean enabled,
            Object onClick, int mask) {
        return clickable(modifier, (mask & 8) != 0 || enabled, onClick);
    }

    /** An empty layer over the modifier's area whose onStart runs when it enters the composition (LaunchedEffect keyed on it). */
    public static void effectLayer(ValueProvider onStart, ChainableModifier modifier, ComposerBase composer, int changed) {
        EffectRunner.launchedEffect((scope, continuation) -> onStart.provideValue(), composer, onStart);
        BoxLayout.box(modifier, composer, changed);
    }

    public static Modifier materialize(UiComposer composer, ChainableModifier modifier) {
        return EffectRunner.materialize(composer, modifier);
    }

    public static Modifier paddingDefault(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return EffectRunner.paddingEdgesOptional(modifier, start, top, end, bottom, mask);
    }

    public static Modifier symmetricPaddingDefault(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return EffectRunner.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier symmetricPadding(ChainableModifier modifier, float horizontal, float vertical) {
        return EffectRunner.padding(modifier, horizontal, vertical);
    }
}
