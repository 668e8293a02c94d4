// Stands in for kotlinx.collections.immutable's trie node iterator base: it walks an array of keys and values in turn.
package unnamed;

import java.util.Iterator;

public abstract class PairArrayIterator implements Iterator {
    /** Keys at even slots, each value right after its key. */
    public Object[] keysAndValues = new Object[0];
    /** The slot of the next key; a subclass's next() moves it on by two. */
    public int position;
    /** The number of slots in use. */
    public int limit;

    @Override
    public boolean hasNext() {
        return position < limit;
    }
}
