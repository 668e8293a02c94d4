// Stands in for kotlin.jvm.internal.FunctionReferenceImpl as a bound reference's base under a second name;
// FunctionReferenceImpl is it (same argument order), and the bound receiver is its receiver field.
package unnamed;

public class FunctionAdapter extends FunctionReferenceImpl {
    public FunctionAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
