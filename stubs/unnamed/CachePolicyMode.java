// Stands in for the image loader's (coil's) CachePolicy: whether a cache may be read and written.
package unnamed;

public enum CachePolicyMode {
    ENABLED
}
