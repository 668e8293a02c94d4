/*
 * One-argument callback whose kind selects one of two captured actions. Kind 0 adds a run of list
 * items to a GroupReader, and any other kind starts an animation on a TransitionHost. The four
 * Object slots and the weight are read differently per kind, so callers must fill them in the
 * order each branch casts them.
 */
package unnamed;

import java.util.List;

public final class DeferredAction implements SuspendFunction1 {
    public final Object first; public final float weight; public final Object second; public final Object third; public final Object fourth; public final int kind;
    /** The short form: a kind and one captured value, the other slots empty. */
    public DeferredAction(int kind, Object first) { this(first, 0.0F, null, null, null, kind); }

    public DeferredAction(Object first, float weight, Object second, Object third, Object fourth, int kind) { super(); this.kind=kind; this.first=first; this.weight=weight; this.second=second; this.third=third; this.fourth=fourth; }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE; Object fourth = this.fourth; Object third = this.third; Object second = this.second; Object first = this.first;
        // Kind 0 expects first=List, second=ContentScope, third=IndexedStore, fourth=ListStyle and
        // p as a GroupReader, and emits list.size() items drawn by ListItemContent with weight.
        // Any other kind expects first as a RegexPattern whose pattern is a TransitionHost, second
        // a TransitionSpec, third a TransitionTarget, fourth a SuspendFunction1 callback, and p as
        // a Long. That Long is passed with weight to UiHelpers.animate.
        switch(kind) {case 0:  List list = (List)first; ContentScope scope = (ContentScope)second; IndexedStore store = (IndexedStore)third; ListStyle style = (ListStyle)fourth; GroupReader builder = (GroupReader)p; builder.getClass(); int size =  list.size();  ListItemContent content = new ListItemContent(this.weight, scope, store, list, style);  GroupReader.items(builder, size, null, null, new ComposableLambda2(710841021, true, content), 6);  return unit;  default:  RegexPattern regex = (RegexPattern)first;  TransitionSpec spec = (TransitionSpec)second;  TransitionTarget target = (TransitionTarget)third;  SuspendFunction1 callback = (SuspendFunction1)fourth;  long longValue = (Long)p;  Object host = regex.pattern;  host.getClass();  UiHelpers.animate((TransitionHost)host, longValue, this.weight, spec, target, callback);  return unit; } }
}
