// Stands in for kotlin.jvm.functions.Function20 under its short name: a lambda of twenty arguments (not called here).
package unnamed;

public interface Invokable20 extends LambdaFunctionMarker {
}
