/*
 * Lays out the timeline page's body in the given composer. Its delete control only writes the
 * confirmDelete state, which it shares with the delete dialog; that dialog's confirm (qj's variant
 * 15) sets the state back to false.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

/**
 * The timeline page's body (TimelineDetailContent): the description, then the delete action, which
 * only raises confirmDelete; the dialog that follows does the deleting.
 */
public final class gl implements Invokable2 {
    public final DrawParams navigator;
    public final Timeline timeline;
    public final MomentEditUiState state;
    public final boolean isFuture;
    public final TimelineDetailViewModel viewModel;
    public final MutableValueState confirmDelete;

    public gl(DrawParams navigator, Timeline timeline, MomentEditUiState state, boolean isFuture, TimelineDetailViewModel viewModel, MutableValueState confirmDelete) {
        this.navigator = navigator;
        this.timeline = timeline;
        this.state = state;
        this.isFuture = isFuture;
        this.viewModel = viewModel;
        this.confirmDelete = confirmDelete;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ComposerBase c = (ComposerBase) composer;
        ComposeUtils2.texts(c, timeline.description);
        ValueProvider onDelete = () -> {
            confirmDelete.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // The label emitted after the control opens and before endLayoutNode becomes the control's
        // content, so these three calls must stay in this order.
        ComposeUtils2.openControl(c, null, onDelete, true);
        ComposeUtils2.texts(c, "\u5220\u9664");
        ((Composer) c).endLayoutNode();
        return Unit.INSTANCE;
    }
}
