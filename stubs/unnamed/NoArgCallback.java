// Stands in for Kotlin's () -> Unit as a chip's click callback names it; ValueProvider is the function.
package unnamed;

public interface NoArgCallback extends ValueProvider {
}
