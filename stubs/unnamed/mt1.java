// Stands in for kotlin's Lazy under the app's name mt1 (a lazily built serializer).
package unnamed;

public interface mt1<T> extends Lazy<T> {
}
