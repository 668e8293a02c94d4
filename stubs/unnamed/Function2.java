// Stands in for kotlin.jvm.functions.Function2 under the app's name; each one is a Kotlin (P1, P2) -> R, and so a Invokable2.
package unnamed;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, Invokable2 {
    @Override
    default Object g(Object first, Object second) {
        return invoke((P1) first, (P2) second);
    }
}
