// Stands in for kotlin's Lazy under the app's name SerializerLazy (a lazily built serializer).
package unnamed;

public interface SerializerLazy<T> extends Lazy<T> {
}
