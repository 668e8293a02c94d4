package unnamed;

/** A self-update download state (see VerifyResult): The downloaded package is being verified. */
public final class VerifyingState implements VerifyResult {
    /** The index of the check now running. */
    public final int step;

    public VerifyingState(int step) {
        this.step = step;
    }
}
