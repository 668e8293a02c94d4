// Stands in for kotlin.Lazy under a second name of the app's (SafeLazy implements it).
package unnamed;

public interface LazyValue<T> extends Lazy<T> {
}
