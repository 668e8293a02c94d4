// Stands in for kotlin's Lazy under the app's name LazySerializer (a lazily built serializer).
package unnamed;

public interface LazySerializer<T> extends Lazy<T> {
}
