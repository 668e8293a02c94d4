// Stands in for kotlin.jvm.functions.Function1 under the app's name SingleArgFunction; each one is a Kotlin (P) -> R.
package unnamed;

public interface SingleArgFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
