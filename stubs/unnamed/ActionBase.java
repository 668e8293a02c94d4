// Stands in for kotlin.Function under another name: the marker every lambda type extends (LambdaFunctionMarker is the same).
package unnamed;

public interface ActionBase extends LambdaFunctionMarker {
}
