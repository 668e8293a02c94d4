// Stand-in for kotlin.collections' array helpers (fill, lastIndex, copyInto, asList) under the app's name.
package unnamed;

import java.util.Arrays;

public final class mm {
    private mm() {
    }

    public static void P(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void O(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static int U(long[] array) {
        return array.length - 1;
    }

    // copyInto: source[startIndex, endIndex) into destination at destinationOffset.
    public static void G(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    // asList: a fixed-size list view of the array.
    public static java.util.List b0(Object[] array) {
        return Arrays.asList(array);
    }
}
