// Stands in for a library callback that takes a pointer position (a boxed PointerOrigin).
package unnamed;

public interface PositionHandler {
    Object handle(Object position);
}
