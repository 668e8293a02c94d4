// Stands in for the Compose runtime's MutableState under another name; MutableState2 is the one implementation.
package unnamed;

public interface MutableState extends ObservedState {
    void setValue(Object value);
}
