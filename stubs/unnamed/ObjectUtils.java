// Stands in for kotlin-stdlib's Intrinsics under another of the app's names.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }
}
