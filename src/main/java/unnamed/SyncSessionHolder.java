package unnamed;

/** Holds the current sync session slot; b is null until a session is started. */
public final class SyncSessionHolder {
    public volatile Slot b;

    public static final class Slot {
        public final ActiveSession g;

        public Slot(ActiveSession session) {
            this.g = session;
        }
    }
}
