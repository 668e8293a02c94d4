// Stands in for a library type that its callers only name (the image loader's request target).
package unnamed;

public interface Target {
}
