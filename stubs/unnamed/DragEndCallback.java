// Stands in for a drag detector's end callback type under its short name: a function of no arguments (a Function0).
package unnamed;

public interface DragEndCallback extends NoArgLambda {
}
