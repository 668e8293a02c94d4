// Stands in for kotlin's Lazy under the app's name LazyRef (a lazily built serializer).
package unnamed;

public interface LazyRef<T> extends Lazy<T> {
}
