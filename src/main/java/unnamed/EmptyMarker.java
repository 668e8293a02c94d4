/*
 * A stateless Marker shared through its single INSTANCE.
 */
package unnamed;

public final class EmptyMarker implements Marker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
