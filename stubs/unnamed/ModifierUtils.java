// Stands in for Compose's padding modifiers and Composer.materializeModifier under the name ModifierUtils.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier padding(ChainableModifier modifier, float horizontal, float vertical) {
        return EffectRunner.h0(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingDefaults(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return EffectRunner.j0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier materialize(ComposerBase composer, ChainableModifier modifier) {
        return EffectRunner.b0(composer, modifier);
    }
}
