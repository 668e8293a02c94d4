// Stands in for kotlin's MutableMap.MutableEntry: a map entry whose value can be set.
package unnamed;

import java.util.Map;

public interface MutableMapEntry extends Map.Entry {
}
