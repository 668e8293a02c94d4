/*
 * Wraps one StateStore as a TypedMarker; the store is fixed at construction.
 */
package unnamed;

public final class StateHolder5 implements TypedMarker {
    public final StateStore store;

    public StateHolder5(StateStore stateStore) {
        this.store = stateStore;
    }
}
