// Stands in for the Compose runtime's MutableState under its short name; MutableState2 is the one implementation.
package unnamed;

public interface MutableValueState extends MutableStateHandle, ReadOnlyState {
}
