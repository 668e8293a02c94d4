/*
 * Two-argument function interface whose invoke and g both forward to the single abstract method
 * invoke3.
 */
package unnamed;

public interface TwoArgFunction extends ActionBase, Invokable2, Function2 {
    Object invoke3(Object obj, Object obj2);

    @Override
    default Object invoke(Object obj, Object obj2) {
        return invoke3(obj, obj2);
    }

    @Override
    default Object g(Object obj, Object obj2) {
        return invoke3(obj, obj2);
    }
}
