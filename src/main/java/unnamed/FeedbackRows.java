package unnamed;

/**
 * One row of my feedback: a permanently failed outbox entry shows its send error (删除), one still waiting 撤回.
 * A row the server has (it has a number) opens its thread (DispatchTask2 23's navigation).
 */
public final class FeedbackRows {
    private FeedbackRows() {
    }

    public static void item(FeedbackListItem entry, ComposerBase composer, int changed) {
        MembershipSyncController controller = (MembershipSyncController) ((UiComposer) composer).consume(LocalScreenContext.INSTANCE);
        ValueProvider open = entry.number == null ? null : () -> {
            controller.operationQueue.navigate(new FeedbackDetail2(entry.id));
            return Unit.INSTANCE;
        };
        ComposeUtils2.CardSection(SizeModifiers.fillWidthFraction(NoopModifier.INSTANCE, 1.0F), open, null, 0L, null,
                TimelineUtils2.rememberSubcomposition(-1447312215, new AppContentLambda(entry,
                        (Object) (entry.outbox == null ? null : entry.outbox.failedReason), CivilClock.INSTANCE, controller, 4),
                        (UiComposer) composer),
                composer, 196608, 30);
    }
}
