/*
 * Stores the arguments for one of two card calls and replays them when invoked with a composer.
 * Variant 0 renders ThemeCard with a ThemeItem, and variant 1 renders StatusCard with a Float.
 * Both variants share the enabled, visible and modifier fields.
 */
package unnamed;

public final class PanelLambda implements TwoArgFunction {
    public final boolean enabled;
    public final int variant;
    /**
     * The type depends on the variant: a ThemeItem when variant is 0, otherwise a Float, and
     * invoke3 casts it to match.
     */
    public final Object value;
    public final boolean visible;
    public final ChainableModifier modifier;

    public PanelLambda(ThemeItem themeItem, boolean enabled, boolean visible, ChainableModifier modifier, int ignored) {
        this.variant = 0;
        this.value = themeItem;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke3(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUtils2.ThemeCard((ThemeItem) this.value, this.enabled, this.visible, this.modifier, composer, StateFactory.requireSlot(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUtils2.StatusCard(this.enabled, this.visible, (Float) this.value, this.modifier, composer, StateFactory.requireSlot(1));
                return unit;
            }
        }
    }

    /**
     * Neither constructor stores the trailing int.
     */
    public PanelLambda(boolean enabled, boolean visible, Float value, ChainableModifier modifier, int ignored) {
        this.variant = 1;
        this.enabled = enabled;
        this.visible = visible;
        this.value = value;
        this.modifier = modifier;
    }
}
