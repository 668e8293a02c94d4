// Stands in for kotlin.jvm.functions.Function11 under its short name: a lambda of eleven arguments (not called here).
package unnamed;

public interface ElevenArgLambda extends LambdaFunctionMarker {
}
