package unnamed;

/** The 我的反馈 row's trailing mark (kind 0): how many replies are new, else how many feedbacks wait to be sent. */
public final class SubcomposeContent implements TwoArgFunction {
    public final BooleanState itemsState;
    public final int kind;

    public SubcomposeContent(BooleanState itemsState, int kind) {
        this.itemsState = itemsState;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The first commit's row content: new replies first, else the feedback waiting to be sent.
            RequestStateHolder state = (RequestStateHolder) itemsState.getValue();
            HelpCenterKt.FeedbackCountBanner(state.count, state.queuedCount, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
