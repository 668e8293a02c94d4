package unnamed;

/** One row of my feedback, without a send error or controller (rows that can't be withdrawn from here). */
public final class FeedbackRows {
    private FeedbackRows() {
    }

    public static void item(FeedbackListItem entry, y61 composer, int changed) {
        ComposeUtils2.CardSection(SizeModifiers.fillWidthFraction(NoopModifier.INSTANCE, 1.0F), null, null, 0L, null,
                TimelineUtils2.rememberSubcomposition(-1447312215, new AppContentLambda(entry, (Object) null, CivilClock.INSTANCE, null, 4),
                        (UiComposer) composer),
                composer, 196608, 30);
    }
}
