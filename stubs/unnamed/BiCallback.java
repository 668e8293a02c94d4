// Stands in for kotlin.jvm.functions.Function2 under the name BiCallback: a (first, second) -> Unit callback a picker calls.
package unnamed;

public interface BiCallback extends Function2<Object, Object, Object> {
}
