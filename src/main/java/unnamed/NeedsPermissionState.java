package unnamed;

/** A self-update download state (see VerifyResult): Installing needs the permission to install packages. */
public final class NeedsPermissionState implements VerifyResult {
}
