/*
 * Captures the twelve arguments of a PagerMath.ChainContent call and replays that call when
 * invoked with a composer and an integer. invoke3 passes the stored values in constructor order,
 * followed by the composer and the changed flags, and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ChainStepFunction implements TwoArgFunction {

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        // The second argument has to be a non-null Integer; apart from that check it is not read.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1, not from the incoming integer, so every replay
        // reports the same change state.
        int recompute3fParameterBitmaskallowedChangedFlag = StateFactory.changedFlags(1);
        PagerMath.ChainContent(items, transform, context, factory, first, second, third, spec, start, end, inner, extra, composer, recompute3fParameterBitmaskallowedChangedFlag);
        return UnitValue.INSTANCE;
    }
    public final List first;
    public final List second;
    public final List third;
    public final ChainSpec spec;
    public final UnaryFunction start;
    public final UnaryFunction end;
    public final TwoArgFunction inner;
    public final UnaryFunction extra;
    public final ChainableModifier transform;
    public final ContentAnchor context;
    public final ValueProvider factory;
    public final List items;

    /**
     * The constructor stores each reference exactly as given, with no null checks; the trailing
     * int is not kept.
     */
    public ChainStepFunction(List items, ChainableModifier transform, ContentAnchor context, ValueProvider factory, List first, List second, List third, ChainSpec spec, UnaryFunction start, UnaryFunction end, TwoArgFunction inner, UnaryFunction extra, int i) {
        this.items = items;
        this.transform = transform;
        this.context = context;
        this.factory = factory;
        this.first = first;
        this.second = second;
        this.third = third;
        this.spec = spec;
        this.start = start;
        this.end = end;
        this.inner = inner;
        this.extra = extra;
    }
}
