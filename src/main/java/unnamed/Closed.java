/*
 * Value object marking a closed state with an optional causing Throwable; equality and hashing
 * follow the cause.
 */
package unnamed;

public final class Closed extends ClosedBase {
    public final Throwable cause;

    public Closed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Closed)) return false;

        Closed cb = (Closed) obj;
        if (!Objects2.areEqual(this.cause, cb.cause))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null cause hashes to 0, matching equals, which treats two null causes as equal.
        Throwable throwable = this.cause;
        int hash = 0;
        if (throwable != null) {
            hash = throwable.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
