/*
 * Captures every argument of CommonCodecUtils.TimelineSection and replays that call whenever it is
 * invoked with a composer. The first argument of invoke3 must be a UiComposer and the second an
 * Integer. The call always returns UnitValue.
 */
package unnamed;

public final class SessionRunner implements TwoArgFunction {
    public final HeaderState header;
    public final ChainableModifier modifier;
    public final ContentState content;
    public final CallbackRegistry callbacks;
    public final ItemList items;
    public final ListState listState;
    public final boolean enabled;
    public final ByteRangeReader reader;
    public final IntCombiner combiner;
    public final Spacing spacing;
    public final ComposableLambda2 contentLambda;

    public SessionRunner(HeaderState header, ChainableModifier modifier, ContentState content, CallbackRegistry callbacks, ItemList items, ListState listState, boolean enabled, ByteRangeReader reader, IntCombiner combiner, Spacing spacing, ComposableLambda2 contentLambda, int i) {
        this.header = header;
        this.modifier = modifier;
        this.content = content;
        this.callbacks = callbacks;
        this.items = items;
        this.listState = listState;
        this.enabled = enabled;
        this.reader = reader;
        this.combiner = combiner;
        this.spacing = spacing;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flags are recomputed from a fixed value on every call, so the Integer passed in has
        // no effect beyond its type check.
        int flags = StateFactory.updateChangedFlags(49);
        CommonCodecUtils.TimelineSection(this.header, this.modifier, this.content, this.callbacks, this.items, this.listState, this.enabled, this.reader, this.combiner, this.spacing, this.contentLambda, composer, flags);
        return UnitValue.INSTANCE;
    }
}
