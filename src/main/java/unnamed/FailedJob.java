/*
 * Describes an install job that failed, with its reason and the installer's status code. Two jobs
 * are equal only when both fields match.
 */
package unnamed;

/** errorCode is the installer's status code, 0 when there is none. */
public final class FailedJob implements InstallJob {
    public final FailureReason reason;
    public final int errorCode;

    public FailedJob(FailureReason reason, int errorCode) {
        this.reason = reason;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FailedJob f && f.reason == reason && f.errorCode == errorCode;
    }

    @Override
    public int hashCode() {
        // Mixes both fields, so equal jobs hash alike; reason must be non-null here.
        return reason.hashCode() * 31 + errorCode;
    }

    @Override
    public String toString() {
        return "Failed(reason=" + reason + ", errorCode=" + errorCode + ")";
    }
}
