// Stands in for kotlin.jvm.functions.Function3 under its short name: a lambda of three arguments.
package unnamed;

public interface Invokable3 extends LambdaFunctionMarker {
    Object e(Object a, Object b, Object c);
}
