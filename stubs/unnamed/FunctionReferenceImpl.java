// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the app's name: a reference to a named function.
package unnamed;

public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl implements ActionBase, SuspendFunction1, CallableAction {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** The app's order: (arity, flags, owner, receiver, name, signature). */
    public FunctionReferenceImpl(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** (arity, receiver, owner, name, signature, flags, id): invoke calls the one-argument method it names. */
    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object arg) {
        // A subclass that is also the app's SingleArgLambda holds its own body in i.
        if (this instanceof SingleArgLambda) {
            return ((SingleArgLambda) this).i(arg);
        }
        for (java.lang.reflect.Method m : ((Class<?>) ((kotlin.jvm.internal.ClassBasedDeclarationContainer) getOwner()).getJClass()).getMethods()) {
            if (m.getName().equals(getName()) && m.getParameterCount() == 1) {
                try {
                    return m.invoke(getBoundReceiver(), arg);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new UnsupportedOperationException(getName());
    }
}
