/*
 * Redraws one row by calling TimelineComposablesKt2.RenderRow with the captured state and index,
 * passing the stored changed flags rather than the ones supplied with the call.
 */
package unnamed;

public final class ContentWrapper2 implements TwoArgFunction {
    public final ShareImageModel state;

    public final int index;

    public final int changedFlags;

    public ContentWrapper2(ShareImageModel state, int index, int changedFlags) {
        this.state = state;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke3(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changedArg is ignored; the captured flags get their lowest bit set before
        // StateFactory.updateChangedFlags processes them.
        int flags = StateFactory.updateChangedFlags(this.changedFlags | 1);
        TimelineComposablesKt2.RenderRow(this.state, this.index, composer, flags);
        return UnitValue.INSTANCE;
    }
}
