/*
 * One iterator type serves four sources, picked by the constructor used. Kind 0 is a seeded
 * sequence generated lazily. Kinds 1 and 2 are views whose elements come from coroutine-backed
 * iterators held in current. Kind 3 is a key chain stored in a map, where each key maps to an
 * entry naming the next key. The state field means something different per kind: a generation
 * step, the position to remove, or a count of keys returned. Kinds 0 and 3 refuse remove, while
 * kinds 1 and 2 remove from the view's backing store.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class PersistentIterator implements Iterator, MappedMarker {
    public final int kind;
    public final Object source;
    public int state;
    public Object current;

    /**
     * Computes the next generated value. The first call (state -2) invokes the initial function,
     * and later calls feed the previous value to the next function. A null result ends the
     * sequence by setting state to 0, and otherwise state 1 marks a value as ready. For example,
     * initial 1 with next x -> x < 3 ? x + 1 : null yields 1, 2, 3 and then stops.
     */
    public final void advance() {
        Object nextValue;
        int i = this.state;
        SeededSequence sequence = (SeededSequence) this.source;
        if (i == -2) {
            nextValue = ((Function0) sequence.initialFunction).invoke();
        } else {
            Function1 nextFunction = (Function1) sequence.nextFunction;
            Object obj = this.current;
            // current is non-null here, because state becomes -1 only after next has returned a
            // non-null value.
            obj.getClass();
            nextValue = nextFunction.invoke(obj);
        }
        this.current = nextValue;
        this.state = nextValue == null ? 0 : 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                // A negative state means no value has been computed yet, so hasNext triggers the
                // generation itself.
                if (this.state < 0) {
                    advance();
                }
                if (this.state == 1) {
                    z = true;
                }
                break;
            case 1:
                return ((CoroutineIterator) this.current).hasNext();
            case 2:
                return ((CoroutineIterator) this.current).hasNext();
            default:
                // Kind 3 compares the count of returned keys against the map size instead of
                // inspecting the chain.
                if (this.state < ((Map) this.source).size()) {
                    return true;
                }
                break;
        }
        return z;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.kind;
        Object obj = null;
        switch (i) {
            case 0:
                if (this.state < 0) {
                    advance();
                }
                if (this.state != 0) {
                    obj = this.current;
                    obj.getClass();
                    // Setting state to -1 defers computing the successor until the next call to
                    // hasNext or next.
                    this.state = -1;
                } else {
                    IteratorErrors.noSuchElement();
                }
                break;
            case 1:
                return ((CoroutineIterator) this.current).next();
            case 2:
                return ((CoroutineIterator) this.current).next();
            default:
                if (hasNext()) {
                    Object element = this.current;
                    this.state++;
                    // The returned key is looked up to find its successor. A missing entry is
                    // reported as a ConcurrentModificationException which, as its message says, is
                    // treated as the key's hash code having changed.
                    LinkedEntry entry = (LinkedEntry) ((Map) this.source).get(element);
                    obj = element;
                    if (entry != null) {
                        this.current = entry.next;
                        break;
                    } else {
                        throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
                    }
                } else {
                    IteratorErrors.noSuchElement();
                }
                break;
        }
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                int index = this.state;
                // A state of -1 means there is nothing to remove, so a second remove in a row does
                // nothing. Kind 2 follows the same rule.
                if (index != -1) {
                    ((IndexedSetView) obj).backing.removeAt(index);
                    this.state = -1;
                }
                break;
            case 2:
                int bitIndex = this.state;
                if (bitIndex != -1) {
                    ((BitIndexedView) obj).backing.clear(bitIndex);
                    this.state = -1;
                }
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Iteration starts at the given first key, with state at 0 keys returned.
     */
    public PersistentIterator(Object first, Map map) {
        this.kind = 3;
        this.current = first;
        this.source = map;
    }

    public PersistentIterator(SeededSequence sequence) {
        this.kind = 0;
        this.source = sequence;
        // -2 marks that the initial function has not run yet.
        this.state = -2;
    }

    public PersistentIterator(IndexedSetView view) {
        this.kind = 1;
        this.source = view;
        this.state = -1;
        // The walker receives this iterator, and current holds the iterator built from that
        // walker.
        this.current = ComposeUtils.createState(new CoroutineIndexWalker(view, this, null));
    }

    public PersistentIterator(BitIndexedView view) {
        this.kind = 2;
        this.source = view;
        this.state = -1;
        this.current = ComposeUtils.createState(new BitScanCoroutine(view, this, null));
    }
}
