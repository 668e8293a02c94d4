// Stands in for kotlin.jvm.functions.Function1 under a name of the app's whose call is apply.
package unnamed;

public interface ItemFunction<P, R> extends Function1<P, R> {
    R apply(P p);

    @Override
    default R invoke(P p) {
        return apply(p);
    }
}
