/*
 * Continuation frame for Objects2.resolveEntitlements whose fields hold that call's locals across
 * suspension. invokeSuspend stores the resumed result, sets the sign bit of stateBits and
 * re-enters resolveEntitlements with null arguments and this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.Entitlements;

public final class EntitlementsContinuation2 extends ParentedNode {
    public DrawParams coroutineScope;
    public List requested;
    public List remaining;
    public Entitlements entitlements;
    public EntitlementEntry currentItem;
    public Object result;
    public int stateBits;
    public Iterator iterator;

    public EntitlementsContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return Objects2.resolveEntitlements(null, null, null, this);
    }
}
