// Stands in for kotlin.jvm.functions.Function19 under its short name: a lambda of nineteen arguments (not called here).
package unnamed;

public interface NineteenArgLambda extends LambdaFunctionMarker {
}
