// Stands in for a composable content lambda as a type (ComposableLambda2 is it).
package unnamed;

public interface CompoundHashKey {
}
