package unnamed;

public final class ObservableStateHolder implements Provider4 {
    public final ViewModelStore state;

    /**
     * One store is created per holder, and get() always returns that same instance.
     */
    public ObservableStateHolder() {
        state = new ViewModelStore(0);
    }

    @Override
    public final ViewModelStore get() {
        return state;
    }
}
