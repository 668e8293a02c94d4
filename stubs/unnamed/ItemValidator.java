// Stands in for the saveable state registry's canBeSaved check: whether a value can be kept.
package unnamed;

public interface ItemValidator {
    boolean matches(Object value);
}
