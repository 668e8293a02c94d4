package unnamed;

/** A self-update download state (see VerifyResult): The package is downloaded and verified, ready to install. */
public final class ReadyState implements VerifyResult {
}
