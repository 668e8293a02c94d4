// Stands in for kotlin.jvm.functions.Function6 under its short name: a lambda of six arguments.
package unnamed;

public interface SixArgLambda extends LambdaFunctionMarker, kotlin.jvm.functions.Function6 {
    Object m(Object a, Object b, Object c, Object d, Object e, java.io.Serializable f);

    /** Kotlin's invoke; a Kotlin continuation in the last place (a suspend lambda's) goes on as the app's own. */
    @Override
    default Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        if (f instanceof kotlin.coroutines.Continuation && !(f instanceof AppContinuation)) {
            f = new Continuation.KotlinContinuation((kotlin.coroutines.Continuation) f);
        }
        return m(a, b, c, d, e, (java.io.Serializable) f);
    }
}
