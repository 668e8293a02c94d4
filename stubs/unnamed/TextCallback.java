// Stands in for Compose text's FontFamily.Resolver as the background text prefetch names it; FontResolver is it.
package unnamed;

public interface TextCallback {
}
