// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the app's name: a reference to a named function.
package unnamed;

public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl implements ActionBase {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** The app's order: (arity, flags, owner, receiver, name, signature). */
    public FunctionReferenceImpl(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
