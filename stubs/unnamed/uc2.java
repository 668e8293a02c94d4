// Stands in for androidx.lifecycle's MutableCreationExtras under its short name: a holds the extras by key (the map of the CreationExtras it extends).
package unnamed;

import java.util.LinkedHashMap;

public final class uc2 extends ModelExtras implements bc0 {
    public final LinkedHashMap a = map;

    /** Starts with the extras of initial, when it holds any. */
    public uc2(bc0 initial) {
        if (initial instanceof uc2) {
            a.putAll(((uc2) initial).a);
        }
    }
}
