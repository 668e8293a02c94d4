/*
 * The class holds the six values ToggleSwitch was called with. When invoke3 runs, it calls
 * ToggleSwitch again on the composer it is given; its second argument is not read.
 */
package unnamed;

/** The restart block of ToggleDefaults.ToggleSwitch: composes it again with the arguments and flags it was given. */
public final class ToggleSwitchRecomposer implements TwoArgFunction {
    public final boolean checked;
    public final SingleArgLambda onCheckedChange;
    public final ChainableModifier modifier;
    public final boolean enabled;
    public final ToggleColors colors;
    public final int changed;

    public ToggleSwitchRecomposer(boolean checked, SingleArgLambda onCheckedChange, ChainableModifier modifier, boolean enabled, ToggleColors colors, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke3(Object composer, Object ignored) {
        // Here changed only has bit 0 ORed in, with no updateChangedFlags step, so 0b100 becomes
        // 0b101.
        ToggleDefaults.ToggleSwitch(checked, onCheckedChange, modifier, enabled, colors, (ComposerBase) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
