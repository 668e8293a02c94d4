/*
 * Mutable holder for a session's active flag, start time and sample.
 */
package unnamed;

public final class SessionState extends ResultWrapper {
    public boolean active;
    public long startTime;
    public Sample session;
}
