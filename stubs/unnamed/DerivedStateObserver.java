// Stands in for the Compose runtime's DerivedStateObserver: told when a derived state begins and ends working out its
// value (Snapshots.derivedStateObservers holds them).
package unnamed;

public interface DerivedStateObserver {
    void begin();

    void end();
}
