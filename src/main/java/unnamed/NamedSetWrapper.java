package unnamed;

import java.util.Set;

/**
 * Passes key and set straight to r63. Adds no behavior.
 */
public final class NamedSetWrapper extends r63 {
    public NamedSetWrapper(String key, Set value) {
        super(key, value);
    }
}
