/*
 * Value object carrying a reason string, equal and hashed by that reason alone.
 */
package unnamed;

public final class Unsupported {
    public final String reason;

    public Unsupported(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Unsupported)) return false;
        // A null reason would throw here and in hashCode, so reason must be non-null.
        return reason.equals(((Unsupported) obj).reason);
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringHashUtils.concat("Unsupported(reason=", this.reason, ")");
    }
}
