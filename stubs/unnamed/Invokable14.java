// Stands in for kotlin.jvm.functions.Function14 under its short name: a lambda of fourteen arguments (not called here).
package unnamed;

public interface Invokable14 extends LambdaFunctionMarker {
}
