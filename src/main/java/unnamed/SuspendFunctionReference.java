package unnamed;

/** A bound reference to MeViewModel's suspending logout(force) (kind 3), called with the flag and a continuation. */
public final class SuspendFunctionReference extends FunctionReferenceImpl implements TwoArgFunction, CallableFunction {
    public final int kind;

    public SuspendFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object force, Object continuation) {
        return ((MeViewModel) getBoundReceiver()).logout((Boolean) force, (kotlin.coroutines.Continuation) continuation);
    }
}
