package unnamed;

/**
 * The home's timeline cards, whose composables are in no file: a card that opens its timeline (TimelineActionTask 0)
 * around the first commit's card content, TimelineCardContent 0 (a grid cell's large card) or 1 (a list's row).
 */
public final class TimelineCards {
    private TimelineCards() {
    }

    /** A grid cell; left is true in the left column. */
    public static void alternatingItem(TimelineSummary item, boolean left, ChainableModifier modifier, Composer2 composer, int changed) {
        card(item, modifier, composer, 0);
    }

    public static void plainItem(TimelineSummary item, ChainableModifier modifier, Composer2 composer, int changed, int defaults) {
        card(item, modifier, composer, 1);
    }

    private static void card(TimelineSummary item, ChainableModifier modifier, Composer2 composer, int mode) {
        MembershipSyncController controller = (MembershipSyncController) composer.consume(LocalScreenContext.CURRENT);
        // As the shared page's card: the timeline's colour and its progress (第 N 天) under the title.
        TimelineCardContent content = new TimelineCardContent(item, item.timeline, AppTheme.extendedColors(composer).timelineColor(item.timeline.color),
                TimelineUtils2.describeProgress(item.timeline, controller.appState.clock), mode);
        ComposeUtils2.ContentCard(modifier, new TimelineActionTask(controller, item.timeline, 0), null, null, null,
                TimelineUtils2.rememberSubcomposition(-1727460016 + mode, content, composer), composer, 0, 0);
    }
}
