// Stands in for kotlin.jvm.functions.Function2 under the app's name; each one is a Kotlin (P1, P2) -> R.
package unnamed;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
