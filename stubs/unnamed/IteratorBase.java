// Stands in for Compose runtime's iterator over a snapshot state map: it walks the map's entries one step ahead,
// current being the entry last stepped to and nextEntry the one after it (null at the end).
package unnamed;

import java.util.Iterator;

public abstract class IteratorBase {
    public final MapOwner backing;
    public final Iterator iterator;
    public Object current;
    public Object nextEntry;
    // The backing map's change count when iteration began; an entry's write checks it is unchanged.
    public int expectedModification;

    public IteratorBase(MapOwner backing, Iterator iterator) {
        this.backing = backing;
        this.iterator = iterator;
        this.expectedModification = backing instanceof StateMap ? ((StateMap) backing).currentRecord().modification : 0;
        advance();
    }

    public final boolean hasNext() {
        return nextEntry != null;
    }

    public final void advance() {
        current = nextEntry;
        nextEntry = iterator.hasNext() ? iterator.next() : null;
    }
}
