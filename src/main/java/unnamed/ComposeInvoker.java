/*
 * Holds the arguments of one renderContent call and replays them with the composer that invoke3
 * receives.
 */
package unnamed;

public final class ComposeInvoker implements TwoArgFunction {
    public final ViewModelState viewModel;
    public final boolean enabled;
    public final ThemeColors colors;
    public final boolean expanded;
    public final long timestamp;
    public final float elevation;
    public final ChainableModifier modifier;
    /**
     * The changed flags of the original call. invoke3 sets bit 1 before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ComposeInvoker(ViewModelState viewState, boolean enabled, ThemeColors colors, boolean expanded, long timestamp, float elevation, ChainableModifier modifier, int i) {
        this.viewModel = viewState;
        this.enabled = enabled;
        this.colors = colors;
        this.expanded = expanded;
        this.timestamp = timestamp;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public Object invoke3(Object obj, Object obj2) {
        // The first argument must be a UiComposer; the cast fails for any other type.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Recomputes the flags on each invoke3 instead of storing the result.
        int flags = StateFactory.updateChangedFlags(this.changedFlags | 1);
        // The fields are passed in constructor order, followed by the composer and the recomputed
        // flags.
        CoroutineLauncher.renderContent(
				this.viewModel,
				this.enabled,
				this.colors,
				this.expanded,
				this.timestamp,
				this.elevation,
				this.modifier,
				composer,
				flags
		);
        return UnitValue.INSTANCE;
    }
}
