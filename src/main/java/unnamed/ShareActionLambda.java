/*
 * Composes the confirmation's text button; its click handler works only through the captured
 * fields, starting the revoke and clearing the selection.
 */
package unnamed;

/** The share list's 吊销 confirmation: revokes the selected link and closes the dialog. */
public final class ShareActionLambda implements TwoArgFunction {
    public final AccountViewModel viewModel;
    public final SharedLink link;
    public final MembershipSyncController controller;
    public final MutableState2 selected;
    public final int kind;

    public ShareActionLambda(AccountViewModel viewModel, SharedLink link, MembershipSyncController controller, MutableState2 selected,
            int kind) {
        this.viewModel = viewModel;
        this.link = link;
        this.controller = controller;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object composer, Object changed) {
        ComposeUtils2.StyledText("吊销", (ValueProvider) () -> {
            // The selection is cleared right after the worker is handed to the view model, without
            // waiting here for its outcome.
            viewModel.launch(new CoroutineWorker(viewModel, link.link.id, new ActionSupplier(controller, 29), null, 8));
            selected.setValue(null);
            return Unit.INSTANCE;
        }, null, 0L, false, (ComposerBase) composer, 6, 20);
        // The button is the only output; the returned value carries nothing.
        return Unit.INSTANCE;
    }
}
