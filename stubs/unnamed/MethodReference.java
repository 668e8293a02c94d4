// Stands in for Kotlin's FunctionReferenceImpl (a `::function` reference) under the name MethodReference.
package unnamed;

public class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A bound reference; the last argument is the merged-class tag the callers pass, which selects nothing. */
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
