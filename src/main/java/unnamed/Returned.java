/*
 * Value object for a blocked duration in milliseconds, equal and hashed by blockedMs alone.
 */
package unnamed;

public final class Returned implements Result {
    public final long blockedMs;

    public Returned(long blockedMs) {
        this.blockedMs = blockedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Returned)) {
            return false;
        }
        return this.blockedMs == ((Returned) obj).blockedMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.blockedMs);
    }

    @Override
    public final String toString() {
        // Renders as, for example, Returned(blockedMs=250) for a value of 250.
        return Utils.concat("Returned(blockedMs=", this.blockedMs, ")");
    }
}
