/*
 * Value object for a logged-out state; it holds a code and a disabled reason, either of which may
 * be null, and equality compares both fields.
 */
package unnamed;

public final class LoggedOutState {
    public final String code;
    public final DisabledReason disabled;

    public LoggedOutState(String str, DisabledReason disabledReason) {
        this.code = str;
        this.disabled = disabledReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoggedOutState)) {
            return false;
        }
        LoggedOutState loggedOutState = (LoggedOutState) obj;
        if (!Objects2.equal(this.code, loggedOutState.code)) {
            return false;
        }
        return Objects2.equal(this.disabled, loggedOutState.disabled);
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        int i = 0;
        // The hash is the code's hash times 31 plus the reason's hash, with 0 standing in for each
        // null field, so a state with both fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        DisabledReason disabledReason = this.disabled;
        if (disabledReason != null) {
            i = disabledReason.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "LoggedOut(code=" + this.code + ", disabled=" + this.disabled + ")";
    }
}
