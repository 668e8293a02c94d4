// Stands in for kotlin.jvm.functions.Function2 under the app's name; it is also the app's TwoArgFunction (invoke3).
package unnamed;

public interface Lambda2<P1, P2, R> extends TwoArgFunction {
    @Override
    default Object invoke3(Object a, Object b) {
        return invoke((P1) a, (P2) b);
    }
}
