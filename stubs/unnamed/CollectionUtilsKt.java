// Stands in for Kotlin's collection plus: a new list of both lists' items.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtilsKt {
    public static ArrayList plus(List first, List second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
