// Stands in for kotlin.jvm.functions.Function12 under its short name: a lambda of twelve arguments (not called here).
package unnamed;

public interface TwelveArgLambda extends LambdaFunctionMarker {
}
