// Stands in for the Compose runtime's ComposableLambda type under its short name; ComposableLambda2 is one.
package unnamed;

public interface ComposableLambdaType extends Invokable3 {
}
