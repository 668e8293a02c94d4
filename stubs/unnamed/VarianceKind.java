// Stands in for kotlin.reflect.KVariance: the variance of a type argument.
package unnamed;

public enum VarianceKind {
    INVARIANT,
    IN,
    OUT
}
