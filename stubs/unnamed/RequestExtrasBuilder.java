// Stands in for coil's request extras builder under its short name: the map of extra values being filled.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestExtrasBuilder {
    public final Map a = new LinkedHashMap();
}
