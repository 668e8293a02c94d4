/*
 * Provider that creates one ViewModelRegistry at construction and returns that same instance from
 * every get call.
 */
package unnamed;

public final class ObservableStateHolder implements Provider4 {
    public final ViewModelRegistry state;

    public ObservableStateHolder() {
        state = new ViewModelRegistry(0);
    }

    @Override
    public final ViewModelRegistry get() {
        return state;
    }
}
