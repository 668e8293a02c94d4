/*
 * Empty Marker implementation with no fields or behavior of its own.
 */
package unnamed;

public final class NullDrawScope implements Marker {
}
