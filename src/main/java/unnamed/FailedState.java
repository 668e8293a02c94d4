/*
 * Sync state for a failure that carries a non-null message; equality, hashing and toString all
 * come from the message alone, so two failures with the same text are equal.
 */
package unnamed;

public final class FailedState implements SyncState {
    public final String message;

    public FailedState(String str) {
        // getClass throws on a null message before it is stored.
        str.getClass();
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        return Objects2.equal(this.message, ((FailedState) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat("Failed(message=", this.message, ")");
    }
}
