// Stands in for kotlin.jvm.functions.Function3 under the name Lambda3 (call); d61 is it.
package unnamed;

public interface Lambda3 extends d61 {
    Object call(Object a, Object b, Object c);

    @Override
    default Object e(Object a, Object b, Object c) {
        return call(a, b, c);
    }
}
