// Stands in for Kotlin's listOf and == under the name KotlinBridge.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class KotlinBridge {
    private KotlinBridge() {
    }

    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
