// Stands in for kotlin.jvm.functions.Function1 under the app's name; each one is a Kotlin function value.
package unnamed;

public interface UnaryFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
