/*
 * Two-argument function reference whose kind chooses the action. Kind 0 forwards a Composer and an
 * int to the receiver's composable lambda. Every other kind launches a DelayCoroutine in the
 * receiver's view-model scope. Each path returns Unit.INSTANCE.
 */
package unnamed;

public final class BiActionTask extends FunctionAdapter implements TwoArgFunction {
    public final int kind;

    public BiActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke3(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ((ComposableLambda2) obj).invokeComposer((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                long millis = ((TimeValue) p1).millis;
                Continuation continuation = (Continuation) p2;
                TimelineViewModel viewModel = (TimelineViewModel) obj;
                // The receiver serves as both TimelineViewModel and DelayOwner, and the millis
                // come from the TimeValue. Only the last DelayCoroutine argument differs: 2 here
                // and 3 in the default branch.
                CoroutineLauncher.launch(ListUtils.viewModelScope(viewModel), null, null, new DelayCoroutine((DelayOwner) obj, millis, null, 2), 3);
                return unit;
            default:
                long millis2 = ((TimeValue) p1).millis;
                Continuation continuation2 = (Continuation) p2;
                TimelineViewModel viewModel2 = (TimelineViewModel) obj;
                CoroutineLauncher.launch(ListUtils.viewModelScope(viewModel2), null, null, new DelayCoroutine((DelayOwner) obj, millis2, null, 3), 3);
                return unit;
        }
    }
}
