/*
 * Renders each trash entry in list order. Each row shows its title, then 恢复 wired to a PendingTask
 * for that entry, then 彻底删除, which only records the entry in pending.
 */
package unnamed;

import java.util.List;

/** The trash: each entry's title with 恢复 and 彻底删除 (which asks first, through pending). */
public final class RecycleBinLambda implements Lambda3 {
    public final List items;
    public final MembershipSyncController controller;
    public final RecycleBinModel viewModel;
    public final MutableState2 pending;
    public final int kind;

    public RecycleBinLambda(List items, MembershipSyncController controller, RecycleBinModel viewModel, MutableState2 pending, int kind) {
        this.items = items;
        this.controller = controller;
        this.viewModel = viewModel;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerBase composer = (ComposerBase) composerArg;
        // Rows are emitted in a plain loop with no keys, so they are matched by position. An empty
        // list draws nothing.
        for (Object entry : items) {
            ListItem2 item = (ListItem2) entry;
            TextPresenter.drawText(item.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // 恢复 restores the entry (PendingTask); CallableTask 4 is the dialog's 彻底删除, which purges it.
            ComposeUtils2.StyledText("恢复", new PendingTask(controller, viewModel, item), null, 0L, false, composer, 6, 28);
            // The lambda captures item afresh on each pass, so each button records its own entry
            // and not the last one in the list.
            ComposeUtils2.StyledText("彻底删除", (ValueProvider) () -> {
                pending.setValue(item);
                return Unit.INSTANCE;
            }, null, 0L, false, composer, 6, 28);
        }
        return Unit.INSTANCE;
    }
}
