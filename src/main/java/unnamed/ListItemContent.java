package unnamed;

import java.util.List;

/**
 * The item composable (scope, index, composer, changed) of DeferredAction kind 0, which nothing
 * builds: its own body is not in the first commit, so it shows the element at index as text.
 */
public final class ListItemContent implements Invokable4 {
    public final float weight;
    public final ContentScope scope;
    public final IndexedStore store;
    public final List list;
    public final ListStyle style;

    public ListItemContent(float weight, ContentScope scope, IndexedStore store, List list, ListStyle style) {
        this.weight = weight;
        this.scope = scope;
        this.store = store;
        this.list = list;
        this.style = style;
    }

    @Override
    public Object l(Object itemScope, Object index, Object composer, Object changed) {
        ComposeUtils2.texts((ComposerBase) composer, String.valueOf(list.get((Integer) index)));
        return Unit.INSTANCE;
    }
}
