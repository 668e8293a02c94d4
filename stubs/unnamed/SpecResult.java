// Stands in for Compose animation's FiniteAnimationSpec: a spec that ends (a spring, a snap).
package unnamed;

public interface SpecResult {
}
