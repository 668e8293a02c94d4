// Stands in for kotlin.jvm.functions.Function7 under its short name: a lambda of seven arguments (not called here).
package unnamed;

public interface Invokable7 extends LambdaFunctionMarker {
}
