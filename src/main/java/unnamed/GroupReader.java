package unnamed;

/**
 * A lazy list's content (LazyListIntervalContent): made with the list's builder block, which it
 * runs on itself so that item and items record the list's intervals. Calling it hands its
 * argument to the block it was made with.
 */
public final class GroupReader implements OneArgFunction {
    public final OneArgFunction target;
    private final IntervalList intervals = new IntervalList();

    public GroupReader(OneArgFunction target) {
        this.target = target;
        target.invoke(this);
    }

    @Override
    public final Object invoke(Object arg) {
        return target.invoke(arg);
    }

    public final IntervalList getIntervals() {
        return intervals;
    }

    /** The item's own key, or a key made from its index when its interval gives none. */
    public final Object getDefaultKey(int index) {
        IntervalList.Interval interval = intervals.intervalAt(index);
        kotlin.jvm.functions.Function1<Integer, Object> keys = interval.value.getKey();
        Object key = keys == null ? null : keys.invoke(index - interval.startIndex);
        return key != null ? key : new DefaultLazyKey(index);
    }

    public final Object getContentType(int index) {
        IntervalList.Interval interval = intervals.intervalAt(index);
        return ((Entry) interval.value).contentType(index - interval.startIndex);
    }

    /** LazyListScope.item: one item with a key, a content type and a composable (scope, composer, changed). */
    public static void item(GroupReader reader, Object key, Object contentType, Object content) {
        reader.intervals.addInterval(1, new Entry(key == null ? null : i -> key, i -> contentType, i -> content, false));
    }

    /**
     * LazyListScope.items: count items, keys and content types by index (either may be null), and a
     * composable (scope, index, composer, changed). Bits 2 and 4 of mask leave keys and types unset.
     */
    public static void items(GroupReader reader, int count, Object keys, Object contentTypes, Object itemContent, int mask) {
        kotlin.jvm.functions.Function1 keyOf = (mask & 2) != 0 || keys == null ? null : (kotlin.jvm.functions.Function1) keys;
        kotlin.jvm.functions.Function1 typeOf = (mask & 4) != 0 || contentTypes == null ? null : (kotlin.jvm.functions.Function1) contentTypes;
        reader.intervals.addInterval(count, new Entry(keyOf, typeOf, i -> itemContent, true));
    }

    /** One interval: its key and type functions and its composable, which takes the local index when indexed. */
    public static final class Entry implements IntervalList.Content {
        private final kotlin.jvm.functions.Function1<Integer, Object> keys;
        private final kotlin.jvm.functions.Function1<Integer, Object> types;
        private final kotlin.jvm.functions.Function1<Integer, Object> content;
        public final boolean indexed;

        Entry(kotlin.jvm.functions.Function1 keys, kotlin.jvm.functions.Function1 types, kotlin.jvm.functions.Function1 content, boolean indexed) {
            this.keys = keys;
            this.types = types;
            this.content = content;
            this.indexed = indexed;
        }

        @Override
        public kotlin.jvm.functions.Function1<Integer, Object> content() {
            return content;
        }

        @Override
        public kotlin.jvm.functions.Function1<Integer, Object> getKey() {
            return keys;
        }

        public Object contentType(int localIndex) {
            return types == null ? null : types.invoke(localIndex);
        }

        /** A lazy grid's span function, which its builder puts in the content-type slot: item holds it, items is it. */
        public Object spanFunction(int localIndex) {
            return types == null || indexed ? types : types.invoke(localIndex);
        }
    }
}
