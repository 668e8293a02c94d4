// Stands in for a Kotlin marker supertype under the name MarkerBase; TypedMarker extends it and adds nothing.
package unnamed;

public interface MarkerBase {
}
