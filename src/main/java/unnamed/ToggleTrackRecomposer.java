/*
 * The class captures ToggleTrack's modifier, checked and enabled state, colours, interaction
 * source, thumb shape and flags. invoke3 repeats the call on the composer it receives and ignores
 * its second argument.
 */
package unnamed;

/** The restart block of ToggleDefaults.ToggleTrack: composes it again with the arguments and flags it was given. */
public final class ToggleTrackRecomposer implements TwoArgFunction {
    public final ChainableModifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final ToggleColors colors;
    public final MutableInteractionSource interactionSource;
    public final Shape thumbShape;
    public final int changed;

    public ToggleTrackRecomposer(ChainableModifier modifier, boolean checked, boolean enabled, ToggleColors colors, MutableInteractionSource interactionSource, Shape thumbShape, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumbShape = thumbShape;
        this.changed = changed;
    }

    @Override
    public Object invoke3(Object composer, Object ignored) {
        // The flags are passed back ORed with 1, without updateChangedFlags, and the same
        // interactionSource instance is handed over again.
        ToggleDefaults.ToggleTrack(modifier, checked, enabled, colors, interactionSource, thumbShape, (ComposerBase) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
