// Stands in for the Compose runtime's State<T> as animations return it.
package unnamed;

public interface StateValue extends BooleanState {
}
