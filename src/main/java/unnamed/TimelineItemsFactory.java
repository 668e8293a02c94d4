package unnamed;

/** The `::Pair` reference that combines the timeline summaries with the timelines. */
public final class TimelineItemsFactory implements kotlin.jvm.functions.Function3 {
    public static final TimelineItemsFactory constructorRef = new TimelineItemsFactory();

    private TimelineItemsFactory() {
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        return new FieldPair(first, second);
    }
}
