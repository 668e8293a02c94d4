package unnamed;

/** The help-and-feedback rows of the settings: write feedback (3), my feedback (4), contact us (5), diagnostics (6). */
public final class FeedbackAction implements ValueProvider {
    public final MembershipSyncController host;
    public final int kind;

    public FeedbackAction(MembershipSyncController host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        DrawParams queue = host.operationQueue;
        switch (kind) {
            case 3:
                queue.navigate(FeedbackComposeKey.INSTANCE);
                break;
            case 4:
                queue.navigate(MyFeedbackRoute.instance);
                break;
            case 5:
                queue.navigate(ContactType.INSTANCE);
                break;
            default:
                queue.navigate(DiagnosticsRoute.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
