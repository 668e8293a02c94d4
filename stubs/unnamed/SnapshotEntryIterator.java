// Stands in for Compose runtime's snapshot state map iterator as a map entry sees it (the owner its entry writes through).
package unnamed;

import java.util.Iterator;

public abstract class SnapshotEntryIterator extends IteratorBase implements SlotOwner {
    public SnapshotEntryIterator(MapOwner backing, Iterator iterator) {
        super(backing, iterator);
    }
}
