package unnamed;

/**
 * Carries the byte count of a cancelled state. Equality, hash and text depend only on bytesDone,
 * so two instances with the same count are equal.
 */
public final class CancelledState implements ProgressState {
    public final long bytesDone;

    public CancelledState(long j) {
        this.bytesDone = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelledState)) {
            return false;
        }
        return this.bytesDone == ((CancelledState) obj).bytesDone;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bytesDone);
    }

    @Override
    public final String toString() {
        return Utils.concat("Cancelled(done=", this.bytesDone, ")");
    }
}
