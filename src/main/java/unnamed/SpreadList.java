/*
 * Growable list used to collect values. It can append the bits of an int as Booleans, spread
 * arrays, collections, iterables and iterators into itself, and remove entries stored as key and
 * value pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class SpreadList {
    public final ArrayList items;

    public SpreadList(int i) {
        this.items = new ArrayList(i);
    }

    public void addBits(int value, int start) {
        // Appends bits start-1 down to 0, highest first. For value 5 and start 3 this appends
        // true, false, true. A start of 0 or less appends nothing.
        for (int i = start - 1; -1 < i; i--) {
            this.items.add(Boolean.valueOf(((value >>> i) & 1) == 1));
        }
    }

    /**
     * Treats items as alternating keys and values. Items must hold String keys at even indices,
     * and the key is matched ignoring case.
     */
    public void removeKeyValuePairs(String key) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.items;
            if (i >= arrayList.size()) {
                return;
            }
            if (key.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                // Removing a pair shifts the next pair into slot i. Stepping back 2 before the
                // usual step of 2 keeps i in place, so back-to-back matching pairs are all
                // removed.
                i -= 2;
            }
            i += 2;
        }
    }

    public void spread(Object value) {
        // A null value adds nothing, and an empty array adds nothing either.
        if (value == null) {
            return;
        }
        if (value instanceof Object[]) {
            Object[] objArr = (Object[]) value;
            if (!(objArr.length == 0)) {
                ArrayList arrayList = this.items;
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll(arrayList, objArr);
                return;
            }
            return;
        }
        // Collection is tested before Iterable so it takes the bulk addAll path. Any type not
        // handled below throws UnsupportedOperationException.
        if (value instanceof Collection) {
            this.items.addAll((Collection) value);
            return;
        }
        if (value instanceof Iterable) {
            for (Object obj : (Iterable) value) {
                this.items.add(obj);
            }
            return;
        }
        if (value instanceof Iterator) {
            Iterator it = (Iterator) value;
            while (it.hasNext()) {
                this.items.add(it.next());
            }
            return;
        }
        throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
    }

    public SpreadList(int i, boolean z) {
        // Kind 1 preallocates room for 20 items, and any other kind uses the default capacity.
        switch (i) {
            case 1:
                this.items = new ArrayList(20);
                break;
            case 2:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }
}
