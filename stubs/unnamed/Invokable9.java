// Stands in for kotlin.jvm.functions.Function9 under its short name: a lambda of nine arguments (not called here).
package unnamed;

public interface Invokable9 extends LambdaFunctionMarker {
}
