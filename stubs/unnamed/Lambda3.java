// Stands in for kotlin.jvm.functions.Function3 under the name Lambda3; Invokable3 is it. Implementations write it as invoke
// or as call; each default passes to the other.
package unnamed;

public interface Lambda3 extends ComposeLambda {
    default Object call(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    default Object invoke(Object a, Object b, Object c) {
        return call(a, b, c);
    }

    @Override
    default Object e(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }
}
