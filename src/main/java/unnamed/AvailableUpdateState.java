/*
 * An update state carrying the version on offer. Equality and hash depend on that version alone,
 * and toString prints it as Available(version=...).
 */
package unnamed;

public final class AvailableUpdateState implements UpdateState {
    public final String version;

    public AvailableUpdateState(String version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AvailableUpdateState a && Objects2.areEqual(a.version, version);
    }

    @Override
    public int hashCode() {
        return version == null ? 0 : version.hashCode();
    }

    @Override
    public String toString() {
        return "Available(version=" + version + ")";
    }
}
