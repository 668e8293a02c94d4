// Stands in for Compose's SaverScope: whether a value can be kept by the saveable state registry.
package unnamed;

public interface ResolveContext {
    boolean canBeSaved(Object value);
}
