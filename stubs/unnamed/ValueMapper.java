// Stands in for kotlin.jvm.functions.Function1 under a name of the app's whose call is read.
package unnamed;

public interface ValueMapper<P, R> extends Function1<P, R> {
    R read(P p);

    @Override
    default R invoke(P p) {
        return read(p);
    }
}
