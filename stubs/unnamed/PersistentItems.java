// Stands in for the collections library's persistent list: an immutable list edited through a builder that makes a new one.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class PersistentItems extends AbstractList implements SnapshotList, RandomAccess {
    public static final PersistentItems EMPTY = new PersistentItems(Collections.emptyList());

    private final List items;

    public PersistentItems(Collection items) {
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public int getSize() {
        return items.size();
    }

    public Builder builder() {
        return new Builder(this);
    }

    /** A mutable copy; build gives the original back when nothing changed. */
    public static final class Builder extends ArrayList implements ValueListBuilder {
        private final PersistentItems origin;

        Builder(PersistentItems origin) {
            super(origin);
            this.origin = origin;
        }

        public PersistentItems build() {
            return origin.equals(this) ? origin : new PersistentItems(this);
        }
    }
}
