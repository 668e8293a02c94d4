// Stands in for Kotlin's EmptyList holder under the app's name: EMPTY is the one shared empty, read-only list.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class BaseSpec {
    public static final List EMPTY = Collections.emptyList();
}
