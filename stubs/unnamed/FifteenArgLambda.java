// Stands in for kotlin.jvm.functions.Function15 under its short name: a lambda of fifteen arguments (not called here).
package unnamed;

public interface FifteenArgLambda extends LambdaFunctionMarker {
}
