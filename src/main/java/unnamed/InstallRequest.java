/*
 * Carries the version the user chose to install as an update event. Requests are compared and
 * hashed by that version alone.
 */
package unnamed;

/** The user asked to install the verified package of version. */
public final class InstallRequest implements UpdateEvent {
    public final String version;

    public InstallRequest(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InstallRequest r && Objects2.areEqual(r.version, version);
    }

    @Override
    public int hashCode() {
        // Hashing the version string keeps hashCode consistent with equals.
        return version.hashCode();
    }

    @Override
    public String toString() {
        return "InstallRequest(version=" + version + ")";
    }
}
