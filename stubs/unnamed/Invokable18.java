// Stands in for kotlin.jvm.functions.Function18 under its short name: a lambda of eighteen arguments (not called here).
package unnamed;

public interface Invokable18 extends LambdaFunctionMarker {
}
