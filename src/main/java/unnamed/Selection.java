package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class Selection {
    public static final Selection EMPTY = new Selection(CollectionJoiner.toSet(new ArrayList()), null);
    public final Set items;
    public final Objects2 filter;

    public Selection(Set items, Objects2 objects2) {
        this.items = items;
        this.filter = objects2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Selection) {
            Selection selection = (Selection) obj;
            if (selection.items.equals(this.items) && Objects2.areEqual(selection.filter, this.filter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.items.hashCode() + 1517) * 41;
        Objects2 objects2 = this.filter;
        return hashCode + (objects2 != null ? objects2.hashCode() : 0);
    }
}
