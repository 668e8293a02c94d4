// Stands in for Compose foundation's LazyVerticalGrid (RangeHelpers.a in the callers' short names): every item is composed,
// in order, in rows of the grid's columns (the stand-in draws no frames, so nothing is left out for being off screen).
package unnamed;

public final class LazyGrid {
    private LazyGrid() {
    }

    /** The item scope a grid's item content gets: the stand-in fills nothing in it. */
    static final class ItemScopeImpl implements ListItemScope, ColumnContentScope, ItemScope, LazyItemScopeRef {
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
     * flingBehavior, userScrollEnabled, content): content fills a GroupReader whose content-type slot holds each
     * interval's span function; an item spans what that gives for the grid's line span, else one cell.
     */
    public static void a(FixedGridCells columns, Object modifier, Object state, Object contentPadding, Object reverseLayout, Object verticalArrangement,
            Object horizontalArrangement, boolean flingBehavior, Object userScrollEnabled, SingleArgLambda content, ComposerBase composer, int changed) {
        GroupReader reader = new GroupReader(content::invoke);
        Composer c = (Composer) composer;
        c.startLayoutNode(-1727460011, modifier instanceof ChainableModifier ? modifier : null).kind = "list";
        ItemScopeImpl scope = new ItemScopeImpl();
        int size = reader.getIntervals().size;
        int used = columns.count;
        for (int index = 0; index < size; index++) {
            IntervalList.Interval interval = reader.getIntervals().intervalAt(index);
            int local = index - interval.startIndex;
            Object spanOf = ((GroupReader.Entry) interval.value).spanFunction(local);
            SharedCounter.counter = columns.count;
            int span = spanOf == null ? 1 : (int) ((GridItemSpan) ((kotlin.jvm.functions.Function1) spanOf).invoke(new SharedCounter())).packedValue;
            if (used + span > columns.count) {
                // A new line: its own row node, so the cells that share a line are one node's children.
                if (index > 0) {
                    c.endLayoutNode();
                }
                c.startLayoutNode(-1727460012, null);
                used = 0;
            }
            used += span;
            c.startGroup(java.util.Objects.hashCode(reader.getDefaultKey(index)));
            ComposableLambda2 item = (ComposableLambda2) interval.value.content().invoke(local);
            if (((GroupReader.Entry) interval.value).indexed) {
                item.invoke(scope, local, composer, 0);
            } else {
                item.invoke(scope, composer, 0);
            }
            c.end(false);
        }
        if (size > 0) {
            c.endLayoutNode();
        }
        c.endLayoutNode();
    }
}
