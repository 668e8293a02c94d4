// Stands in for Kotlin's KMutableSet marker (a mutable Kotlin set seen from Java) under the name MutableMarker.
package unnamed;

public interface MutableMarker extends kotlin.jvm.internal.markers.KMutableSet {
}
