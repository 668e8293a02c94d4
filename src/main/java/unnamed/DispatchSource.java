package unnamed;

/**
 * The coroutine dispatchers under the name the app's code reads them by: the shared default one.
 */
public final class DispatchSource {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.instance;
    public static final DefaultDispatcher instance = DEFAULT;

    private DispatchSource() {
    }
}
