// Stands in for Kotlin's lazy { } under the name Lazies.lazy: the value is made on first read and kept.
package unnamed;

public final class Lazies {
    private Lazies() {
    }

    public static LazyValue lazy(ValueProvider initializer) {
        return new LazyHolder(initializer);
    }
}
