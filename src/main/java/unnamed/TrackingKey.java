/*
 * Contract for objects carrying a key string; isTracked defaults to false.
 */
package unnamed;

public interface TrackingKey {

    String getKey();

    default boolean isTracked() {
        return false;
    }
}
