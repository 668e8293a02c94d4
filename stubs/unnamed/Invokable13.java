// Stands in for kotlin.jvm.functions.Function13 under its short name: a lambda of thirteen arguments (not called here).
package unnamed;

public interface Invokable13 extends LambdaFunctionMarker {
}
