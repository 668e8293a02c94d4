// Stands in for okhttp's Headers.Builder: the names and values added so far, in order, name before value.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HeaderMap {
    public final List<String> namesAndValues = new ArrayList<>(20);
}
