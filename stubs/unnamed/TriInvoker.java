// Stands in for kotlin.jvm.functions.Function4 under the app's name.
package unnamed;

public interface TriInvoker extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, Invokable4 {
    @Override
    default Object l(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }
}
