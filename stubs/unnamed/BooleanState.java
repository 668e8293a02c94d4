// Stands in for the Compose runtime's State (a value read by composition); MutableState2 is the one implementation.
package unnamed;

public interface BooleanState {
    Object getValue();
}
