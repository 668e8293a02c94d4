// Stands in for kotlin.jvm.functions.Function4 under its short name: a lambda of four arguments.
package unnamed;

public interface Invokable4 extends LambdaFunctionMarker {
    Object l(Object a, Object b, Object c, Object d);
}
