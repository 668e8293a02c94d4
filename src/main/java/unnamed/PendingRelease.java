package unnamed;

/**
 * The release the Android updater works on: its version, the manifest URL the package is fetched
 * through (AndroidUpdateRecord.manifestUrl) and the update offer it came from.
 */
public final class PendingRelease {
    public final String version;
    public final String file;
    public final Object payload;

    public PendingRelease(String version, String file, Object payload) {
        this.version = version;
        this.file = file;
        this.payload = payload;
    }
}
