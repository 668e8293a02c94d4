/*
 * A singleton function reference of arity 3 named emit on ActionHandler3, whose invoke casts its
 * three arguments and forwards the value and continuation to the handler's handle method,
 * returning what handle returns.
 */
package unnamed;

public final class EmitReference extends FunctionReferenceImpl implements ComposeLambda {
    public static final EmitReference INSTANCE = new EmitReference(3, ActionHandler3.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class targetClass, String name, String signature, int flags) {
        super(arity, targetClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object handler, Object value, Object continuation) {
        return ((ActionHandler3) handler).handle(value, (Continuation) continuation);
    }
}
