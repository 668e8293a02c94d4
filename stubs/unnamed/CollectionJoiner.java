// Stands in for kotlin.collections' list helpers (CollectionsKt) under the app's name.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    /** joinToString(separator, prefix, postfix, transform); a null part keeps its default. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // The mask is ignored, and defaults come from null arguments instead; Kotlin's synthetic
        // default method reads them from the mask bits. There is also no limit or truncated
        // argument, so the result is never cut short.
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                sb.append(separator == null ? ", " : separator);
            }
            if (transform != null) {
                sb.append((CharSequence) ((kotlin.jvm.functions.Function1) transform).invoke(item));
            } else if (item instanceof Character) {
                sb.append(((Character) item).charValue());
            } else {
                sb.append(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            }
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** joinToString() with every default. */
    public static String join(Iterable items) {
        return joinToString(items, null, null, null, null, 0);
    }

    public static String join(Iterable items, CharSequence separator, Object transform, int mask) {
        return joinToString(items, separator, null, null, transform, mask);
    }

    public static String joinStrings(String a, String b, String c) {
        return a + b + c;
    }

    /** Kotlin's Collection.plus(element): a new list of the collection's elements, then element. */
    public static ArrayList plus(Collection a, Object element) {
        ArrayList result = new ArrayList(a);
        result.add(element);
        return result;
    }

    public static ArrayList plus(Collection a, Iterable b) {
        ArrayList out = new ArrayList(a);
        for (Object o : b) {
            out.add(o);
        }
        return out;
    }

    public static ArrayList join(Collection a, Iterable b) {
        return plus(a, b);
    }

    public static ArrayList union(Collection a, Iterable b) {
        return plus(a, b);
    }

    public static List E0(Collection a, Iterable b) {
        return plus(a, b);
    }

    public static ArrayList plusElement(Collection a, Object item) {
        ArrayList out = new ArrayList(a);
        out.add(item);
        return out;
    }

    public static ArrayList withFallback(Collection a, Object item) {
        return plusElement(a, item);
    }

    /** minus(element): drops the first equal item. */
    public static ArrayList minus(Iterable a, Object item) {
        ArrayList out = Objects2.copy(a);
        out.remove(item);
        return out;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOf(List list) {
        return first(list);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** minOrNull() */
    public static Object B0(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Comparable min = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable next = (Comparable) it.next();
            if (next.compareTo(min) < 0) {
                min = next;
            }
        }
        return min;
    }

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static List drop(Iterable items, int n) {
        return CollectionsKt.drop(items, n);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List snapshot(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static int[] toIntArray(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    public static List sortedCopy(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** first followed by second, as a new list. */
    public static java.util.List mergeWith(java.util.List first, java.util.List second) {
        java.util.ArrayList all = new java.util.ArrayList(first);
        all.addAll(second);
        return all;
    }
}
