/*
 * Reruns TimelineDetailContent with the state, view model and changed mask captured when this
 * object was built.
 */
package unnamed;

/** TimelineDetailContent's restart: composes it again with the same arguments. */
public final class DetailContentRestart implements Invokable2 {
    public final MomentEditUiState state;
    public final TimelineDetailViewModel viewModel;
    public final int changed;
    public final int variant;

    public DetailContentRestart(MomentEditUiState state, TimelineDetailViewModel viewModel, int changed, int variant) {
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object g(Object composer, Object force) {
        // OR-ing 1 sets the lowest bit of the saved changed mask, so a saved value of 6 is passed
        // as 7.
        TimelineComposablesKt.TimelineDetailContent(state, viewModel, (ComposerBase) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
