package unnamed;

import java.util.List;

/**
 * The timeline page's effect on the controller's refresh tick (a moment's id): the list moves to
 * that moment's row, the one after the card.
 */
public final class RowSeekJob extends SuspendBlock {
    public final String key;
    public final List rows;
    public final IndexedStore store;

    public RowSeekJob(String key, List rows, IndexedStore store, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.rows = rows;
        this.store = store;
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new RowSeekJob(key, rows, store, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (key != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (key.equals(((KeyedEntry) rows.get(i)).getKey())) {
                    store.seekTo(i + 1);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
