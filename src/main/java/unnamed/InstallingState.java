package unnamed;

/** A self-update download state (see VerifyResult): The system installer is running. */
public final class InstallingState implements VerifyResult {
}
