// Stands in for a library type that its callers only name (Kotlin's mutable map entry marker).
package unnamed;

public interface MutableMapEntryMarker {
}
