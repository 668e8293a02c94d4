// Stands in for Compose UI's popup content callback (kind 0): the content's new size (width high, height low 32 bits) goes to the popup.
package unnamed;

public final class PositionCallback implements SuspendFunction1<Object, Object> {
    public final PositionTracker tracker;
    public final int kind;

    public PositionCallback(PositionTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        tracker.setContentSize((Long) size);
        return Unit.INSTANCE;
    }
}
