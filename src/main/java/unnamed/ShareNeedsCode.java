package unnamed;

/** The shared page asks for its access code; after a wrong code, wrongAttempt is set and remaining says how many tries are left. */
public final class ShareNeedsCode implements ShareViewState {
    public final int remaining;
    public final boolean wrongAttempt;

    public ShareNeedsCode(int remaining, boolean wrongAttempt) {
        this.remaining = remaining;
        this.wrongAttempt = wrongAttempt;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShareNeedsCode && remaining == ((ShareNeedsCode) other).remaining
                && wrongAttempt == ((ShareNeedsCode) other).wrongAttempt;
    }

    @Override
    public int hashCode() {
        return remaining * 31 + Boolean.hashCode(wrongAttempt);
    }
}
