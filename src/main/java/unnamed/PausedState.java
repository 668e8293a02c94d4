package unnamed;

/** A self-update download state (see VerifyResult): A download waits, paused. */
public final class PausedState implements VerifyResult {
}
