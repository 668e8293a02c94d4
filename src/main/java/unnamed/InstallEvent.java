/*
 * Holds one install result as a value. Each constructor fills either the session id or the error
 * code and leaves the other at zero. Equality, hashing and text cover all three fields.
 */
package unnamed;

/**
 * One install result: the PackageInstaller session it came from (0 when not known) and, for a
 * failure, the installer's error code.
 */
public final class InstallEvent {
    public final int sessionId;
    public final InstallOutcome outcome;
    public final long errorCode;

    public InstallEvent(int sessionId, InstallOutcome outcome) {
        this.sessionId = sessionId;
        this.outcome = outcome;
        this.errorCode = 0L;
    }

    /**
     * This is the failure form. Its session stays 0, so two failures with the same outcome and
     * code are equal whatever session they came from.
     */
    public InstallEvent(InstallOutcome outcome, long errorCode) {
        this.sessionId = 0;
        this.outcome = outcome;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InstallEvent e && e.sessionId == sessionId && e.outcome == outcome && e.errorCode == errorCode;
    }

    @Override
    public int hashCode() {
        return (sessionId * 31 + outcome.hashCode()) * 31 + Long.hashCode(errorCode);
    }

    @Override
    public String toString() {
        return "InstallEvent(sessionId=" + sessionId + ", outcome=" + outcome + ", errorCode=" + errorCode + ")";
    }
}
