/*
 * Supplies a Value on demand through one no-argument get method.
 */
package unnamed;

public interface Provider2 {
	Value get();
}
