/*
 * Holds a waiting update download's version and the network it waits for, with value equality and
 * hashing over both.
 */
package unnamed;

/** The download of version waits for a network the run allows (see CheckToken.allowed). */
public final class WaitingState implements UpdateState {
    public final String version;
    public final NetworkState network;

    public WaitingState(String version, NetworkState network) {
        this.version = version;
        this.network = network;
    }

    @Override
    public boolean equals(Object o) {
        // version is compared by value, network by reference, so two states match only when they
        // hold the same network object.
        return o instanceof WaitingState w && Objects2.areEqual(w.version, version) && w.network == network;
    }

    @Override
    public int hashCode() {
        return version.hashCode() * 31 + (network == null ? 0 : network.hashCode());
    }

    @Override
    public String toString() {
        return "Waiting(version=" + version + ", network=" + network + ")";
    }
}
