// Stands in for the Compose runtime's StateRecord (the app's name is Snapshot): one value of a state object, valid from snapshot id on.
package unnamed;

public abstract class Snapshot {
    public long id;
    public Snapshot next;

    public Snapshot(long id) {
        this.id = id;
    }

    public abstract void assign(Snapshot value);

    public abstract Snapshot create(long id);
}
