/*
 * Continuation frame for UiHelpers.pollUntilReady. invokeSuspend saves the resumed value in input,
 * sets the high bit of stateFlags and calls pollUntilReady again with this frame.
 * COROUTINE_SUSPENDED caches the coroutine library's suspension marker.
 */
package unnamed;

public final class SuspendState extends ParentedNode {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public Object input;
    public int stateFlags;
    public CoroutineScopeHolder sequence;

    public SuspendState(AppContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Mark the state as resumed before re-entering the suspending call
        this.stateFlags |= Integer.MIN_VALUE;
        return UiHelpers.pollUntilReady(null, this);
    }
}
