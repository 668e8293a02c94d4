package unnamed;

/**
 * A timeline in a list (P31 已归档's rows): the first commit calls it in the shape of home's list row (TimelineCards.plainItem),
 * a card that opens its timeline, where an archived one is looked at ("归档后不在首页显示，可在“我的 → 已归档”查看").
 */
public final class TimelineRows {
    private TimelineRows() {
    }

    public static void item(TimelineSummary summary, Object modifier, ComposerBase composer, int changed, int defaults) {
        TimelineCards.plainItem(summary, (ChainableModifier) modifier, (Composer2) composer, changed, defaults);
    }
}
