// Stands in for kotlin.jvm.functions.Function8 under its short name: a lambda of eight arguments.
package unnamed;

public interface EightArgLambda extends LambdaFunctionMarker {
    Object n(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h);
}
