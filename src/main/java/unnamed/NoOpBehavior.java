/*
 * Implements Behavior without adding or overriding anything.
 */
package unnamed;

public final class NoOpBehavior implements Behavior {}
