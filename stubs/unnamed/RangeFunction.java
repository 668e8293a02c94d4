// Stands in for a Compose text-selection lambda: kind 1 gives one selectable's part of the whole selection, from the
// whole selection's start offset (or 0) to its end offset (or the text's length), kept in the selection's direction.
package unnamed;

public final class RangeFunction implements kotlin.jvm.functions.Function2 {
    public final SelectionRange range;
    public final int kind;

    public RangeFunction(SelectionRange range, int kind) {
        this.range = range;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id, Object length) {
        long key = (Long) id;
        int last = (Integer) length;
        boolean reversed = range.reversed;
        // Reversed, the start anchor lies after the end anchor, so the first item in order holds the end.
        SelectionPoint first = reversed ? range.end : range.start;
        SelectionPoint second = reversed ? range.start : range.end;
        int from = first.id == key ? first.offset : 0;
        int to = second.id == key ? second.offset : last;
        return reversed
                ? new SelectionRange(new SelectionPoint(to, key), new SelectionPoint(from, key), true)
                : new SelectionRange(new SelectionPoint(from, key), new SelectionPoint(to, key), false);
    }
}
