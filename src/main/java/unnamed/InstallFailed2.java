/*
 * A Result2 that carries one FailureReason2, with equality and hashing based only on that reason.
 */
package unnamed;

public final class InstallFailed2 implements Result2 {
    public final FailureReason2 reason;

    public InstallFailed2(FailureReason2 reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InstallFailed2) {
                InstallFailed2 other = (InstallFailed2) obj;
                // Reasons are compared with ==, so two failures are equal only when they hold the
                // very same reason instance.
                if (this.reason == other.reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "InstallFailed(reason=" + this.reason + ')';
    }
}
