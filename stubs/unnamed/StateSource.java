// Stands in for a Kotlin function value with no arguments as a selection drag reads its current value (the
// selectable id, the layout coordinates).
package unnamed;

public interface StateSource {
    Object read();
}
