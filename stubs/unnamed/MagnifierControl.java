// Stands in for Compose's PlatformMagnifier: a shown magnifier that follows a source point.
package unnamed;

public interface MagnifierControl {
    void show(long sourceCenter, long magnifierCenter, float zoom);

    /** Moves the magnifier: the same call as show. */
    default void update(long sourceCenter, long magnifierCenter, float zoom) {
        show(sourceCenter, magnifierCenter, zoom);
    }
}
