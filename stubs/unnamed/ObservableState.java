// Stands in for the Compose runtime's State under the name ObservableState; MutableState2 is one.
package unnamed;

public interface ObservableState extends ObservedState {
}
