package unnamed;

/** The start-up check's outcome when there is no update record to act on. */
public final class NoChange {
    public static final NoChange INSTANCE = new NoChange();

    private NoChange() {
    }
}
