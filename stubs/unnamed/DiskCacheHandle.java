// Stands in for coil3's DiskCache as the image loader holds it (nothing reads it beyond holding it).
package unnamed;

public final class DiskCacheHandle {
}
