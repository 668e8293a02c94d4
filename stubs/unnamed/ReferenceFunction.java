// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under a third name: a reference to a named function.
package unnamed;

public abstract class ReferenceFunction extends MethodReference {
    public ReferenceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
