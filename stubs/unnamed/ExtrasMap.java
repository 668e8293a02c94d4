// Stands in for the image loader's (coil's) Extras: a request's extra values by key; EMPTY holds none.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtrasMap {
    public static final ExtrasMap EMPTY = new ExtrasMap(Collections.emptyMap());
    public final Map values;

    public ExtrasMap(Map values) {
        this.values = values;
    }
}
