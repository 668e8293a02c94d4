/*
 * Records an update download that has been claimed but not started yet: its version, the number of
 * bytes already on disk, and the expected total size.
 */
package unnamed;

/** A download claimed but not running yet: the bytes already on disk and the expected size. */
public final class PendingDownload implements UpdateState {
    public final String version;
    public final long downloaded;
    /**
     * total is a boxed Long and may be null; equals and hashCode both allow for a null total.
     */
    public final Long total;

    public PendingDownload(String version, long downloaded, Long total) {
        this.version = version;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PendingDownload p && Objects2.areEqual(p.version, version) && p.downloaded == downloaded && Objects2.areEqual(p.total, total);
    }

    @Override
    public int hashCode() {
        // version is dereferenced here and so must not be null. A null total adds 0 to the hash.
        return (version.hashCode() * 31 + Long.hashCode(downloaded)) * 31 + (total == null ? 0 : total.hashCode());
    }

    @Override
    public String toString() {
        return "PendingDownload(version=" + version + ", downloaded=" + downloaded + ", total=" + total + ")";
    }
}
