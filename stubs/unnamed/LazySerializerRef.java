// Stands in for kotlin's Lazy as LazySerializerRef (a lazily built serializer).
package unnamed;

public interface LazySerializerRef<T> extends Lazy<T> {
}
