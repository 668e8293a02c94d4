// Stands in for the Compose UI owner-side store TimelineTask 7 marks dirty (the name NoOpDelegate there is another thing): the holder of its listeners, a pending update behind a gate, and counts of the updates and events it fired.
package unnamed;

public final class NoOpDelegate2 {
    public Object holder;
    public Object pending;
    public final Gate gate = new Gate();
    public int updates;
    public int events;

    public Object current() {
        return holder;
    }

    /** Idle while nothing is pending and no event was fired. */
    public boolean isIdle() {
        return pending == null && events == 0;
    }

    public static void scheduleUpdate(NoOpDelegate2 delegate, boolean force, int mask) {
        delegate.updates++;
    }

    public static void fireEvent(NoOpDelegate2 delegate, boolean force, int mask) {
        delegate.events++;
    }

    public static final class Gate {
        public boolean closed;
    }
}
