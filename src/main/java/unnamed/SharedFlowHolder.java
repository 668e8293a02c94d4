package unnamed;

/**
 * Holds one process-wide state created once during class initialization.
 */
public abstract class SharedFlowHolder {
    public static final SharedState state;

    static {
        HolderInitializer initializer = new HolderInitializer(2);
        state = StateFactory.create(StatePolicy.DEFAULT, initializer);
    }
}
