// Stands in for the Compose runtime Snapshot: a snapshot known by its id.
package unnamed;

public abstract class ActiveSnapshot {
    public abstract long getId();
}
