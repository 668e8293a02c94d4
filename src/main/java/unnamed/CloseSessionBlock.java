package unnamed;

/**
 * Reports one press of a SessionHolder as cancelled on its interaction source. Kind 0 is a key
 * press, kind 1 the pointer press.
 */
public final class CloseSessionBlock extends SuspendLambda2 {
    public final SessionHolder holder;
    public final PressStart press;
    public final int kind;

    public CloseSessionBlock(SessionHolder holder, PressStart press, Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CloseSessionBlock(holder, press, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);
        InteractionEmitter source = holder.activeJob;
        if (source != null) {
            source.tryEmit(new PressCancel(press));
        }
        return Unit.INSTANCE;
    }
}
