// Stands in for a library type that its callers only name (the image loader's request as its Kotlin callers pass it).
package unnamed;

public interface StorageEntry {
}
