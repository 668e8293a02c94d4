// Stands in for kotlin.jvm.functions.Function16 under its short name: a lambda of sixteen arguments (not called here).
package unnamed;

public interface Invokable16 extends LambdaFunctionMarker {
}
