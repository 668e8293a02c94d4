// Stands in for kotlin.jvm.functions.Function4 under the app's name; each one is a Kotlin function value.
package unnamed;

public interface SuspendFunction<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
