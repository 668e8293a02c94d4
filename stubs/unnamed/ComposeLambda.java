// Stands in for kotlin.jvm.functions.Function3 under the name ComposeLambda (a composable lambda with a receiver, or
// a suspend lambda of two arguments); as a Invokable3 it runs inside a composable lambda too.
package unnamed;

public interface ComposeLambda extends Invokable3, kotlin.jvm.functions.Function3 {
    @Override
    default Object e(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
