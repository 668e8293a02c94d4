/*
 * Value pair of a required blocked reason and an optional blocked message, compared and hashed
 * field by field.
 */
package unnamed;

public final class TerminalBlockedMessages {
    public final String blockedReason;
    public final String blockedMessage;

    public TerminalBlockedMessages(String str, String str2) {
        this.blockedReason = str;
        this.blockedMessage = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TerminalBlockedMessages) {
                TerminalBlockedMessages terminalBlockedMessages = (TerminalBlockedMessages) obj;
                // blockedReason is dereferenced here and in hashCode, so a null reason throws
                // NullPointerException.
                if (this.blockedReason.equals(terminalBlockedMessages.blockedReason) && Objects2.areEqual(this.blockedMessage, terminalBlockedMessages.blockedMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.blockedReason.hashCode() * 31;
        String str = this.blockedMessage;
        // A null message hashes as 0, so the result is then 31 times the reason's hash.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return StringConcat.concat("TerminalBlockedMessages(blocked_reason=", this.blockedReason, ", blocked_message=", this.blockedMessage, ")");
    }
}
