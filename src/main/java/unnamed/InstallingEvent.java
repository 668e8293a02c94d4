/*
 * Update event carrying a non-null version string; getClass throws NullPointerException on null,
 * and equality, hash and text derive from the version alone.
 */
package unnamed;

public final class InstallingEvent implements UpdateEvent {
    public final String version;

    public InstallingEvent(String version) {
        version.getClass();
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InstallingEvent)) return false;
        InstallingEvent other = (InstallingEvent) o;
        if (!Objects2.equal(version, other.version)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return ResourceUtils.concat("Installing(version=", version, ")");
    }
}
