// Stands in for kotlin.jvm.functions.Function1 under the app's name; each one is a Kotlin (P) -> R.
package unnamed;

/** The app calls it invoke, transform or apply: all three are the one call. */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    default R transform(P p) {
        return invoke(p);
    }

    default R apply(P p) {
        return invoke(p);
    }
}
