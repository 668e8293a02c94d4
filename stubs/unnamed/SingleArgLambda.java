// Stands in for kotlin.jvm.functions.Function1 under the obfuscated name some files use; i is invoke.
package unnamed;

public interface SingleArgLambda<P, R> extends SuspendFunction1<P, R> {
    R i(P p);

    @Override
    default R invoke(P p) {
        return i(p);
    }
}
