package unnamed;

/** Takes a feedback that is still in the outbox back (撤回), or drops it after it failed to send (删除). */
public final class FeedbackWithdrawAction implements ValueProvider {
    public final MembershipSyncController controller;
    public final FeedbackListItem entry;
    public final String sendError;

    public FeedbackWithdrawAction(MembershipSyncController controller, FeedbackListItem entry, String sendError) {
        this.controller = controller;
        this.entry = entry;
        this.sendError = sendError;
    }

    @Override
    public Object provideValue() {
        DiagnosticsSourceProvider.sourceFor(controller).isValid(entry.id);
        return UnitValue.INSTANCE;
    }
}
