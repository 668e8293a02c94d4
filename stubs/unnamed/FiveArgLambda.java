// Stands in for kotlin.jvm.functions.Function5 under its short name: a lambda of five arguments.
package unnamed;

public interface FiveArgLambda extends LambdaFunctionMarker {
    Object j(Object a, Object b, Object c, Object d, Object e);
}
