package unnamed;

/**
 * The coroutine dispatchers under the name the app's code reads them by: the shared default one.
 */
public final class DispatchSource {
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final kotlinx.coroutines.CoroutineDispatcher instance = DEFAULT;

    private DispatchSource() {
    }
}
