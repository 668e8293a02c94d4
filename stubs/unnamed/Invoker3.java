// Stands in for kotlin's Function6 as the app's five-argument suspend lambdas implement it: the sixth argument is the continuation.
package unnamed;

import java.io.Serializable;

public interface Invoker3 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    /** Callers name the call invokeAll or invoke; an implementation overrides one and the other hands on to it. */
    default Object invokeAll(Object p1, Object p2, Object p3, Object p4, Object p5, Serializable p6) {
        return invoke(p1, p2, p3, p4, p5, p6);
    }

    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Serializable p6) {
        return invokeAll(p1, p2, p3, p4, p5, p6);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return invoke(p1, p2, p3, p4, p5, (Serializable) p6);
    }
}
