/*
 * Adapts a Headers2 list of name and value pairs to the Headers interface, with names compared
 * case-insensitively. Each call to entries or names walks the whole list again and builds a new
 * collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CaseInsensitiveHeaders implements Headers {
    public final Headers2 headers;

    public CaseInsensitiveHeaders(Headers2 headers2) {
        this.headers = headers2;
    }

    @Override // unnamed.Headers
    public final Set entries() {
        // Names are lowercased with Locale.US before lookup, so "Accept" and "ACCEPT" share one
        // "accept" list, and values stay in header order.
        TreeMap treeMap = new TreeMap(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
        Headers2 headers2 = this.headers;
        int size = headers2.size();
        for (int i = 0; i < size; i++) {
            String strNameAt = StateCollector.nameAt(headers2, i);
            Locale locale = Locale.US;
            locale.getClass();
            String lowerCase = strNameAt.toLowerCase(locale);
            lowerCase.getClass();
            List arrayList = (List) treeMap.get(lowerCase);
            if (arrayList == null) {
                arrayList = new ArrayList(2);
                treeMap.put(lowerCase, arrayList);
            }
            arrayList.add(StateCollector.valueAt(headers2, i));
        }
        return treeMap.entrySet();
    }

    @Override // unnamed.Headers
    public final List getValues(String str) {
        str.getClass();
        List list = this.headers.values(str);
        // An empty result becomes null, so callers must test for null rather than emptiness.
        if (list.isEmpty()) {
            return null;
        }
        return list;
    }

    @Override // unnamed.Headers
    public final boolean isEmpty() {
        return true;
    }

    @Override // unnamed.Headers
    public final boolean isEmpty2() {
        // Reports emptiness from the underlying header count.
        return this.headers.size() == 0;
    }

    @Override // unnamed.Headers
    public final Set names() {
        TreeSet treeSet = new TreeSet(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
        Headers2 headers2 = this.headers;
        int size = headers2.size();
        for (int i = 0; i < size; i++) {
            // Names keep their original case. Because the set compares case-insensitively, the
            // first spelling seen wins among duplicates such as "Host" and "host".
            treeSet.add(StateCollector.nameAt(headers2, i));
        }
        // The returned set is read-only.
        Set setUnmodifiableSet = Collections.unmodifiableSet(treeSet);
        setUnmodifiableSet.getClass();
        return setUnmodifiableSet;
    }
}
