// Stands in for Compose runtime's SnapshotStateMap as its entry iterator writes through it: the current record's
// change count, and put.
package unnamed;

public interface StateMap extends MapOwner {
    CollectionRecord currentRecord();

    Object put(Object key, Object value);
}
