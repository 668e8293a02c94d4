// Stands in for kotlin.jvm.functions.Function3 under the app's name; each one is a Kotlin function value.
package unnamed;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
