/*
 * Captures the fourteen arguments of one ComposeHelpersKt.showBadgedOverlay call and replays them
 * with the composer handed to invoke3, then returns Unit.a. The stored values go over in
 * constructor order, and the composer and two recomputed flag words are appended at the end. The
 * flags argument of invoke3 is only cast to Integer and is otherwise unused, so a non-Integer
 * value throws ClassCastException.
 */
package unnamed;

public final class PageContentLambda implements TwoArgFunction {

    public final ValueProvider state;
    public final ComposableLambda2 colors;
    public final ChainableModifier modifier;
    public final TwoArgFunction leadingContent;
    public final TwoArgFunction trailingContent;
    public final TwoArgFunction supportingContent;
    public final Shape textStyle;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final long borderColor;
    public final InheritanceConfig shape;
    /**
     * These two flag words both pass through StateFactory.updateChangedFlags in invoke3, but only
     * flagsPrimary has bit 0 forced on first.
     */
    public final int flagsPrimary;
    public final int flagsSecondary;

    public PageContentLambda(ValueProvider state, ComposableLambda2 colors, ChainableModifier modifier, TwoArgFunction leadingContent, TwoArgFunction trailingContent, TwoArgFunction supportingContent, Shape textStyle, long containerColor, long contentColor, long disabledColor, long borderColor, InheritanceConfig shape, int flagsPrimary, int flagsSecondary) {
        this.state = state;
        this.colors = colors;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.borderColor = borderColor;
        this.shape = shape;
        this.flagsPrimary = flagsPrimary;
        this.flagsSecondary = flagsSecondary;
    }

    @Override
    public final Object invoke3(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // For example, a flagsPrimary of 6 becomes 7 before the update, while a flagsSecondary of
        // 6 is handed over as it is.
        int changed = StateFactory.updateChangedFlags(flagsPrimary | 1);
        int changed1 = StateFactory.updateChangedFlags(flagsSecondary);
        ComposeHelpersKt.showBadgedOverlay(state, colors, modifier, leadingContent, trailingContent,
                supportingContent, textStyle, containerColor, contentColor, disabledColor,
                borderColor, shape, composer, changed, changed1);
        return Unit.a;
    }
}
