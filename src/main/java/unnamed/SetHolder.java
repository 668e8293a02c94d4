/*
 * Starts with an allowed set built from the platform and common ignored types, with duplicates
 * collapsed by the set, and an empty item list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SetHolder
{
    public final Set allowed;
    public final ArrayList items;
    
    public SetHolder() {
        this.allowed = CollectionUtils.toSet(CollectionUtils.plus(IgnoredTypes.PLATFORM, (Iterable)IgnoredTypes.COMMON));
        this.items = new ArrayList();
    }
}
