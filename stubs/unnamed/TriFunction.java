// Stands in for kotlin.jvm.functions.Function3 under the name TriFunction; ComposeLambda is it.
package unnamed;

public interface TriFunction extends ComposeLambda {
}
