package unnamed;

/**
 * An app type that its callers only hold and pass on.
 */
public interface ExportLock {
    /** Replaces the lock's settings with what step makes of them. */
    void post(Function1 step);
}
