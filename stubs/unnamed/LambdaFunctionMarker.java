// Stands in for kotlin.Function under its short name: the marker every lambda type extends.
package unnamed;

public interface LambdaFunctionMarker {
}
