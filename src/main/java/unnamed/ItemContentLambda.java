package unnamed;

/**
 * A lazy list item's content as a composable: kind 1 composes the item at index of the provider's
 * list, its composable taking the item scope, and the index within its interval when it has one.
 */
public final class ItemContentLambda implements Invokable2 {
    public final int index;
    public final int kind;
    public final LazyItemProvider2 provider;
    /** The item scope the content is composed in: the stand-in fills nothing in it. */
    private static final LazyItemScopeRef ITEM_SCOPE = new LazyItemScopeRef() {
    };

    public ItemContentLambda(int index, int kind, LazyItemProvider2 provider) {
        this.index = index;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        IntervalList.Interval interval = provider.reader.getIntervals().intervalAt(index);
        int localIndex = index - interval.startIndex;
        ComposableLambda2 content = (ComposableLambda2) interval.value.content().invoke(localIndex);
        if (((GroupReader.Entry) interval.value).indexed) {
            content.invoke(ITEM_SCOPE, localIndex, (ComposerBase) composer, 0);
        } else {
            content.invoke(ITEM_SCOPE, (ComposerBase) composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}
