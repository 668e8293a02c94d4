/*
 * Base state for iterating a HashStorage: position scans slots, lastReturned remembers the slot to
 * remove, and expectedModCount detects changes made outside the iterator.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class HashIteratorBase {
    public int position, lastReturned, expectedModCount;
    public Object storage;

    public HashIteratorBase() {
        // Creates the shared ObjectCache with 25 only when no pool exists yet.
        if (ObjectCache.pool == null) {
            ObjectCache.pool = new ObjectCache(25);
        }
    }

    public int readShort(int i) {
        // Offsets at or past expectedModCount read as 0; otherwise storage is read as a ByteBuffer
        // at lastReturned plus the offset.
        return i < expectedModCount ? ((ByteBuffer) storage).getShort(lastReturned + i) : 0;
    }

    public void checkForComodification() {
        if (((HashStorage) storage).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToNext() {
        int i = position;
        Object obj = storage;
        HashStorage map = (HashStorage) obj;
        // Slots with a negative hash are skipped, leaving position at the next such non-negative
        // slot or at size.
        while (i < map.size && map.hashes[i] < 0) {
            i++;
            position = i;
        }
    }

    public boolean hasNext() {
        return this.position < ((HashStorage) this.storage).size;
    }

    public void remove() {
        Object obj = this.storage;
        HashStorage map = (HashStorage) obj;
        checkForComodification();
        if (this.lastReturned != -1) {
            map.checkIsMutable();
            map.removeAt(this.lastReturned);
            this.lastReturned = -1;
            // Syncing the count after its own removal keeps checkForComodification from throwing,
            // and -1 blocks a second remove without another element being returned.
            this.expectedModCount = map.modCount;
            return;
        }
        ErrorReporter.reportError("Call next() before removing element from the iterator.");
    }

    /**
     * This constructor leaves the shared pool untouched.
     */
    public HashIteratorBase(int i) {}
}
