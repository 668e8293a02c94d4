/*
 * An update state for a package being downloaded, compared and hashed by all four fields.
 */
package unnamed;

/** The updater is downloading the package at path: bytes done, total (null until known), network. */
public final class DownloadingUpdateState implements UpdateState {
    public final String path;
    public final long downloaded;
    public final Long total;
    public final NetworkState network;

    public DownloadingUpdateState(String path, long downloaded, Long total, NetworkState network) {
        this.path = path;
        this.downloaded = downloaded;
        this.total = total;
        this.network = network;
    }

    @Override
    public boolean equals(Object o) {
        // Path and total compare null-safely, so two states whose totals are both unknown are
        // equal when the other fields match.
        return o instanceof DownloadingUpdateState d && Objects2.areEqual(d.path, path) && d.downloaded == downloaded
                && Objects2.areEqual(d.total, total) && d.network == network;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and a null total or network counts as 0; with path
        // hash h, downloaded 5 and both nulls it gives ((h*31+5)*31+0)*31+0, that is (h*31+5)*961.
        return ((path.hashCode() * 31 + Long.hashCode(downloaded)) * 31 + (total == null ? 0 : total.hashCode())) * 31 + (network == null ? 0 : network.hashCode());
    }

    @Override
    public String toString() {
        return "Downloading(path=" + path + ", downloaded=" + downloaded + ", total=" + total + ", network=" + network + ")";
    }
}
