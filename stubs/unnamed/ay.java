// Stands in for Compose's padding modifiers, modifier materializing and LaunchedEffect under their short names;
// EffectRunner holds them. A trailing int is the Kotlin default mask (bit i set: argument i at its default, 0).
package unnamed;

public final class ay {
    private ay() {
    }

    /** currentComposer.materialize(modifier) */
    public static Modifier b0(ComposerBase composer, ChainableModifier modifier) {
        return EffectRunner.materialize(composer, modifier);
    }

    /** padding(horizontal, vertical) */
    public static Modifier g0(ChainableModifier modifier, float horizontal, float vertical) {
        return EffectRunner.padding(modifier, horizontal, vertical);
    }

    /** padding(all) */
    public static Modifier f0(ChainableModifier modifier, float all) {
        return EffectRunner.paddingAll(modifier, all);
    }

    public static Modifier h0(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return EffectRunner.h0(modifier, horizontal, vertical, mask);
    }

    public static Modifier j0(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return EffectRunner.j0(modifier, start, top, end, bottom, mask);
    }

    /** LaunchedEffect(key) { effect } */
    public static void n(Invokable2 effect, ComposerBase composer, Object key) {
        EffectRunner.launchedEffect((TwoArgFunction) effect, composer, key);
    }

    /** clickable(enabled, onClickLabel, role, onClick) */
    public static Modifier E(ChainableModifier modifier, boolean enabled, String onClickLabel, Object role, NoArgLambda onClick, int mask) {
        return ClickModifiers.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    /** Marks the element as the guide's target named tag, for the controller's guide to find. */
    public static Modifier v0(ChainableModifier modifier, Object controller, String tag) {
        return ModifierRecord.then(modifier, "guideTarget", tag);
    }

    /** rememberCoroutineScope's scope: a main-thread scope, which the call site keeps. */
    public static AppCoroutineScope M(ComposerBase composer) {
        // The caller remembers it: a slot taken here too would shift the caller's.
        return new ViewModelScope();
    }

    /** LaunchedEffect(key1, key2) { effect } */
    public static void o(Object key1, Object key2, Invokable2 effect, ComposerBase composer) {
        EffectRunner.runKeyed(key1, key2, effect instanceof TwoArgFunction ? (TwoArgFunction) effect : effect::g, composer);
    }

    /** PaddingValues(horizontal, vertical); mask bit 0 leaves horizontal at 0. */
    public static PaddingValuesSpec q(float vertical, int mask) {
        return new Padding(0.0f, vertical, 0.0f, vertical);
    }

    /** PaddingValues(all) */
    public static PaddingValuesSpec r(float all) {
        return new Padding(all, all, all, all);
    }

    public static final class Padding implements PaddingValuesSpec {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }
}
