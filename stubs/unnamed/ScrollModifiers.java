// Stands in for Compose foundation's verticalScroll and rememberScrollState: the scroll position is a remembered
// state (pixels from the top) and the modifier records it; nothing scrolls, the whole content is in the tree.
// R8 merged a start/end padding into the same name.
package unnamed;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** The scroll position remembered at this call site, starting at 0. */
    public static MutableState2 rememberScrollState(ComposerBase y) {
        UiComposer composer = (UiComposer) y;
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = StateFactory.mutableStateOf(0);
            composer.updateRememberedValue(state);
        }
        return (MutableState2) state;
    }

    public static MutableState2 rememberScroll(ComposerBase composer) {
        return rememberScrollState(composer);
    }

    /** defaults is the callers' default mask (enabled, fling behaviour, reverse direction left at their defaults). */
    public static Modifier verticalScroll(ChainableModifier modifier, Object state, int defaults) {
        return ModifierRecord.then(modifier, "verticalScroll", state);
    }

    public static Modifier paddingStart(ChainableModifier modifier, float start, float end) {
        return ModifierRecord.then(modifier, "padding", start, end);
    }
}
