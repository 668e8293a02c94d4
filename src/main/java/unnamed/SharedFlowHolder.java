package unnamed;

/**
 * Holds the app's one JSON format, created once during class initialization.
 */
public abstract class SharedFlowHolder {
    public static final JsonFormat sharedFlow;

    static {
        HolderInitializer initializer = new HolderInitializer(2);
        sharedFlow = StateFactory.create(StatePolicy.DEFAULT, initializer);
    }
}
