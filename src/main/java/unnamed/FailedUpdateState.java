/*
 * An update state carrying the failure's message, compared and hashed by that message.
 */
package unnamed;

public final class FailedUpdateState implements UpdateState {
    public final String message;

    public FailedUpdateState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FailedUpdateState f && Objects2.areEqual(f.message, message);
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, so it still has a hash.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(message=" + message + ")";
    }
}
