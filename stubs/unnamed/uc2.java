// Stands in for androidx.lifecycle's MutableCreationExtras under its short name: a holds the extras by key.
package unnamed;

import java.util.LinkedHashMap;

public final class uc2 implements bc0 {
    public final LinkedHashMap a = new LinkedHashMap();

    /** Starts with the extras of initial, when it holds any. */
    public uc2(bc0 initial) {
        if (initial instanceof uc2) {
            a.putAll(((uc2) initial).a);
        }
    }
}
