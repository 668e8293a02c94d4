// Stands in for kotlin.jvm.internal.Lambda: a function value that knows its arity.
package unnamed;

public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
