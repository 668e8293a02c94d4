package unnamed;

/**
 * The state of a self-update download: downloading, verify, download or install failure.
 */
public interface VerifyResult {
}
