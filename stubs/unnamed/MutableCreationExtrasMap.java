// Stands in for androidx.lifecycle's MutableCreationExtras under its short name: a holds the extras by key (the map of the CreationExtras it extends).
package unnamed;

import java.util.LinkedHashMap;

public final class MutableCreationExtrasMap extends ModelExtras implements CreationExtrasBase {
    public final LinkedHashMap a = map;

    /** Starts with the extras of initial, when it holds any. */
    public MutableCreationExtrasMap(CreationExtrasBase initial) {
        if (initial instanceof MutableCreationExtrasMap) {
            a.putAll(((MutableCreationExtrasMap) initial).a);
        }
    }
}
