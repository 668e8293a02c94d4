// Stands in for kotlin.jvm.functions.Function10 under its short name: a lambda of ten arguments (not called here).
package unnamed;

public interface Invokable10 extends LambdaFunctionMarker {
}
