/*
 * Wraps a reason string as a value: equals and hashCode both go through reason, and toString
 * renders Mismatch(reason=...).
 */
package unnamed;

public final class MismatchReason {
    public final String reason;

    public MismatchReason(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise reason is dereferenced, so it must not be
        // null.
        if (this != obj) {
            return (obj instanceof MismatchReason) && this.reason.equals(((MismatchReason) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat("Mismatch(reason=", this.reason, ")");
    }
}
