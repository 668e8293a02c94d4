/*
 * A TaggedSetBase made from a string and a set, adding nothing of its own.
 */
package unnamed;

import java.util.Set;

public final class TaggedSet extends TaggedSetBase {
    public TaggedSet(String str, Set set) {
        super(str, set);
    }
}
