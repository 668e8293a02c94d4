// Stands in for Compose UI's PointerInputChange under the name AxisStateHolder: a drag handler consumes it.
package unnamed;

public interface AxisStateHolder {
    default void consume() {
    }
}
