/*
 * Iterator over a map snapshot whose kind picks what next returns: kind 0 a SwitchableMapEntry
 * built on this iterator, kind 1 the key of the pending entry, and any other kind its value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator extends SnapshotEntryIterator implements Iterator, MappedMarker {
    public final int kind;

    public EntryIterator(MapOwner mapOwner, Iterator iterator, int kind) {
        super(mapOwner, iterator);
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Kind 0 advances before checking current, while the key and value kinds read
                // nextEntry first and advance afterwards; either way a missing entry throws
                // IllegalStateException.
                advance();
                if (this.current != null) {
                    return new SwitchableMapEntry(this);
                }
                throw new IllegalStateException();
            case 1:
                Map.Entry keyEntry = (Map.Entry) this.nextEntry;
                if (keyEntry != null) {
                    advance();
                    return keyEntry.getKey();
                }
                throw new IllegalStateException();
            default:
                Map.Entry valueEntry = (Map.Entry) this.nextEntry;
                if (valueEntry != null) {
                    advance();
                    return valueEntry.getValue();
                }
                throw new IllegalStateException();
        }
    }
}
