// Stands in for kotlin.jvm.functions.Function17 under its short name: a lambda of seventeen arguments (not called here).
package unnamed;

public interface SeventeenArgLambda extends LambdaFunctionMarker {
}
