// Stands in for kotlin.collections' array helpers (ArraysKt) under the app's name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static Set toSet(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static Set setOf(Object[] items) {
        return toSet(items);
    }

    public static List filterNotNull(Object[] items) {
        ArrayList out = new ArrayList();
        for (Object o : items) {
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    public static List listOfNotNull(Object[] items) {
        return filterNotNull(items);
    }

    public static Object[] copyOfRange(Object[] items, int from, int to) {
        // Past the end of items, Java's Arrays.copyOfRange pads the copy with nulls, so a `to`
        // beyond items.length gives a longer array here, unlike Kotlin's copyOfRange, which throws
        // IndexOutOfBoundsException.
        return Arrays.copyOfRange(items, from, to);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex); the mask marks defaults (bit 4 start, bit 8 end). */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int end = (mask & 8) != 0 ? source.length : endIndex;
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** bytes.joinToString("") with transform applied to each byte. */
    public static String toHexString(byte[] bytes, kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(transform.invoke(b));
        }
        return sb.toString();
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static void copyRange(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
