/*
 * Immutable value for a state that still needs a code. Its equality, hash and text are built from
 * the wrong-attempt flag and the count of attempts left.
 */
package unnamed;

public final class NeedsCode implements AttemptState {
    public final boolean wrongAttempt;
    public final int attemptsLeft;

    /**
     * The attempt count comes first and the flag second, the reverse of the order toString prints
     * them in.
     */
    public NeedsCode(int i, boolean z) {
        this.wrongAttempt = z;
        this.attemptsLeft = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsCode)) {
            return false;
        }
        NeedsCode needsCode = (NeedsCode) obj;
        return this.wrongAttempt == needsCode.wrongAttempt && this.attemptsLeft == needsCode.attemptsLeft;
    }

    @Override
    public final int hashCode() {
        // Example: attemptsLeft 3 and wrongAttempt true give 1231 * 31 + 3 = 38164, since
        // Boolean.hashCode(true) is 1231.
        return Integer.hashCode(this.attemptsLeft) + (Boolean.hashCode(this.wrongAttempt) * 31);
    }

    @Override
    public final String toString() {
        return "NeedsCode(wrongAttempt=" + this.wrongAttempt + ", attemptsLeft=" + this.attemptsLeft + ")";
    }
}
