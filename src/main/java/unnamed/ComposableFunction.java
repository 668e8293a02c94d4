/*
 * Marker interface that adds no members to LambdaFunctionMarker.
 */
package unnamed;

public interface ComposableFunction extends LambdaFunctionMarker {
}
