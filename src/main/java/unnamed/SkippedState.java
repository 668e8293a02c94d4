package unnamed;

/** A self-update download state (see VerifyResult): The user skipped the offered version. */
public final class SkippedState implements VerifyResult {
}
