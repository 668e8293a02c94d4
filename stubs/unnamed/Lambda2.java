// Stands in for kotlin.jvm.functions.Function2 under the app's name; each one is a Kotlin function value.
package unnamed;

public interface Lambda2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
