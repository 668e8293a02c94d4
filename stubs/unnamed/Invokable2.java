// Stands in for kotlin.jvm.functions.Function2 under its short name: a lambda of two arguments.
package unnamed;

public interface Invokable2 extends LambdaFunctionMarker {
    Object g(Object first, Object second);
}
