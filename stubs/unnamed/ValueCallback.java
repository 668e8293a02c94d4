// Stands in for kotlin.jvm.functions.Function1 under the name ValueCallback: a (value) -> Unit callback a widget calls.
package unnamed;

public interface ValueCallback extends Function1<Object, Object> {
}
