package unnamed;

/** A self-update download state (see VerifyResult): The user cancelled the system installer. */
public final class InstallCancelledState implements VerifyResult {
}
