/*
 * Marks a verified update package that is waiting for the user to install it. The version is its
 * only field.
 */
package unnamed;

/** A verified package waiting for the user to install it. */
public final class PendingInstall implements UpdateState {
    public final String version;

    public PendingInstall(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PendingInstall p && Objects2.areEqual(p.version, version);
    }

    @Override
    public int hashCode() {
        // The hash is the version's own hash, so it agrees with equals, which compares nothing
        // else.
        return version.hashCode();
    }

    @Override
    public String toString() {
        return "PendingInstall(version=" + version + ")";
    }
}
