/*
 * Converts an iterator into a sequence and collects a sequence into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends ModelBase2 {
    public static SequenceRef asSequence(Iterator it) {
        // The sequence wraps a single live iterator, so its elements can be read only once.
        return new ConsumeOnceSequence(new IteratorIterable(it, 1));
    }

    public static List toList(SequenceRef sequence) {
        Iterator iterator = sequence.iterator();
        // Empty and one-element results come back as a shared empty list or a singleton list. An
        // ArrayList is allocated only for two or more elements, so callers must not assume the
        // list is mutable.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return Objects2.singletonList(next);
        }
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
