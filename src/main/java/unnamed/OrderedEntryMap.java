/*
 * MapBase whose entries LinkedHashMap iterates in key insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedEntryMap extends MapBase {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
