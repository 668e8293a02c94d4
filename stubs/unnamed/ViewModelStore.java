// Stands in for a store of per-key entries (TimelineTask case 20): one EntryDisposer a Long key, in insertion order.
package unnamed;

import java.util.LinkedHashMap;

public final class ViewModelStore {
    public final LinkedHashMap entries = new LinkedHashMap();
}
