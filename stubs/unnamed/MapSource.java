// Stands in for a library value that can be read as a map of its entries.
package unnamed;

import java.util.Map;

public interface MapSource {
    Map asMap();
}
