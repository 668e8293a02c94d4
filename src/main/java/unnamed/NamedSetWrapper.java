package unnamed;

import java.util.Set;

/**
 * Passes key and set straight to ComposeResourceRef. Adds no behavior.
 */
public final class NamedSetWrapper extends ComposeResourceRef {
    public NamedSetWrapper(String key, Set value) {
        super(key, value);
    }
}
