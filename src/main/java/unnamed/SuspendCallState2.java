/*
 * Resumption state for OverscrollFlingNode.animateToOne. It stores the result, sets label's sign
 * bit to mark a resumption and calls back into the owner with itself.
 */
package unnamed;

public final class SuspendCallState2 extends ParentedNode {
    public final OverscrollFlingNode owner;
    public int label;
    public Object result;

    public SuspendCallState2(OverscrollFlingNode owner, ParentedNode continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToOne(this);
    }
}
