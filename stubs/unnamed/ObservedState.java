// Stands in for the Compose runtime's State as collectAsState returns it, under the name ObservedState; MutableState2 is one.
package unnamed;

public interface ObservedState extends BooleanState {
}
