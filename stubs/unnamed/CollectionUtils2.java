// Stands in for kotlin-stdlib's Intrinsics and collection helpers under a second name of the app's.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;

public final class CollectionUtils2 {
    public static final KSerializer[] EMPTY_SERIALIZERS = Objects2.EMPTY_SERIALIZERS;

    private CollectionUtils2() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    public static boolean h(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    /** listOf(vararg) as Java calls it with an array. */
    public static List listOf(Object[] elements) {
        // An empty array gives a list over that array here, where Kotlin's listOf returns its
        // shared empty list.
        return Arrays.asList(elements);
    }

    public static List I(Object item) {
        return Collections.singletonList(item);
    }

    /** The array's items in their natural order. */
    public static List sorted(Object[] items) {
        Object[] copy = items.clone();
        Arrays.sort(copy);
        return Arrays.asList(copy);
    }

    public static void throwCountOverflow() {
        Objects2.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        Objects2.throwIndexOverflow();
    }

    /** listOf(vararg): a fixed-size list over the elements, in order. */
    public static java.util.List listOfAll(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
