// Stands in for kotlin.Lazy under the app's name; every Lazy is a kotlin.Lazy.
package unnamed;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
