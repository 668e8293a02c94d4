// Stands in for kotlin.collections' list helpers (CollectionsKt) under a second name of the app's.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionJoiner.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String w0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionJoiner.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static Object first(List list) {
        return CollectionJoiner.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionJoiner.firstOrNull(list);
    }

    public static Object peekOrNull(List list) {
        return CollectionJoiner.firstOrNull(list);
    }

    /** lastOrNull() */
    public static Object J0(List list) {
        return CollectionJoiner.lastOrNull(list);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static ArrayList plus(Collection a, Object b) {
        // Picks by runtime type and spreads any Iterable b item by item. Kotlin picks
        // plus(element) or plus(elements) by static type, so a list given there as one element is
        // added whole.
        return b instanceof Iterable && !(b instanceof String) ? CollectionJoiner.plus(a, (Iterable) b) : CollectionJoiner.plusElement(a, b);
    }

    public static ArrayList plus(Collection a, Iterable b) {
        return CollectionJoiner.plus(a, b);
    }

    public static ArrayList concat(Collection a, Iterable b) {
        return CollectionJoiner.plus(a, b);
    }

    public static ArrayList union(Collection a, Iterable b) {
        return CollectionJoiner.plus(a, b);
    }

    public static ArrayList appendItem(Collection a, Object item) {
        return CollectionJoiner.plusElement(a, item);
    }

    public static ArrayList copyOf(Collection items) {
        return new ArrayList(items);
    }

    public static ArrayList chunked(Iterable items, int size) {
        return new ArrayList(CollectionsKt.chunked(items, size));
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** Kotlin's sorted(): the items in their natural order. */
    public static List sortedAscending(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionSizeUtilsKt.collectionSizeOrDefault(items, fallback);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set toMutableSet(Iterable items) {
        LinkedHashSet out = new LinkedHashSet();
        for (Object o : items) {
            out.add(o);
        }
        return out;
    }

    public static float[] toFloatArray(Collection items) {
        return CollectionsKt.toFloatArray(items);
    }

    public static long[] toLongArray(Collection items) {
        return CollectionsKt.toLongArray(items);
    }

    /**
     * Compose's collectAsState under the name one screen calls it by: a state holding the flow's latest value (a
     * StateFlow's current one to start with), collected on the main thread while this call site stays composed.
     */
    public static MutableState2 collectState(Object flow, ComposerBase y) {
        UiComposer composer = (UiComposer) y;
        kotlinx.coroutines.flow.Flow source = (kotlinx.coroutines.flow.Flow) flow;
        boolean changed = composer.changed(source);
        Object remembered = composer.rememberedValue();
        // Compose's produceState remembers its state without keys and keeps the last value. Here a
        // new flow gets a fresh state. A flow that is not a StateFlow starts at null here, where
        // Compose needs a caller's initial value.
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new MutableState2(source instanceof kotlinx.coroutines.flow.StateFlow
                    ? ((kotlinx.coroutines.flow.StateFlow) source).getValue() : null);
            composer.updateRememberedValue(remembered);
        }
        MutableState2 state = (MutableState2) remembered;
        EffectRunner.launchedEffect((scope, continuation) -> source.collect((value, c) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation), composer, source);
        return state;
    }
}
