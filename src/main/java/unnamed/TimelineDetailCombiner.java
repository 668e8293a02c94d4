package unnamed;

/** Pairs the chosen timeline with its phases, for the moment editor's combined state. */
public final class TimelineDetailCombiner implements kotlin.jvm.functions.Function3 {
    public static final TimelineDetailCombiner INSTANCE = new TimelineDetailCombiner();

    private TimelineDetailCombiner() {
    }

    @Override
    public Object invoke(Object timeline, Object phases, Object continuation) {
        return new FieldPair(timeline, phases);
    }
}
