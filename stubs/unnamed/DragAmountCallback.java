// Stands in for a drag detector's callback type under its short name: a function of the change and the drag amount (a Function2).
package unnamed;

public interface DragAmountCallback extends Invokable2 {
}
