package unnamed;

import java.util.List;

/** Item keys of a lazy list by index: kind 0 keys the home's timeline rows by their timeline's id. */
public final class EntryKeyFunction implements OneArgFunction {
    public final int kind;
    public final List entries;

    public EntryKeyFunction(int kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object index) {
        return ((TimelineSummary) this.entries.get((Integer) index)).timeline.id;
    }
}
