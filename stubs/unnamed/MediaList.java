// Stands in for the Compose runtime's SnapshotStateList: a mutable list held in one state, so a read in a composition
// is recorded and a change recomposes it. Each change replaces the held list with a changed copy.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class MediaList extends AbstractList implements RandomAccess {
    private final MutableState2 state;

    public MediaList() {
        this(Collections.emptyList());
    }

    public MediaList(List items) {
        this.state = new MutableState2(Collections.unmodifiableList(new ArrayList(items)));
    }

    private List items() {
        return (List) state.getValue();
    }

    private synchronized Object change(java.util.function.Function<ArrayList, Object> edit) {
        ArrayList copy = new ArrayList(items());
        Object result = edit.apply(copy);
        modCount++;
        state.setValue(Collections.unmodifiableList(copy));
        return result;
    }

    @Override
    public Object get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Object set(int index, Object element) {
        return change(list -> list.set(index, element));
    }

    @Override
    public void add(int index, Object element) {
        change(list -> {
            list.add(index, element);
            return null;
        });
    }

    @Override
    public Object remove(int index) {
        return change(list -> list.remove(index));
    }

    @Override
    public void clear() {
        change(list -> {
            list.clear();
            return null;
        });
    }
}
