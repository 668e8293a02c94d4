package unnamed;

/**
 * What became of a PackageInstaller session the record says is installing: gone without a result
 * (MissingJob), cancelled by the user (CancelledMarker) or failed (FailedJob).
 */
public interface InstallJob {
}
