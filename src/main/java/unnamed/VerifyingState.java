package unnamed;

/** A self-update download state (see VerifyResult): The downloaded package is being verified. */
public final class VerifyingState implements VerifyResult {
}
