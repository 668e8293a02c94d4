package unnamed;

/**
 * The coroutine dispatchers under the name the app's code reads them by: the shared default one and the one for blocking work.
 */
public final class DispatchSource {
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final kotlinx.coroutines.CoroutineDispatcher instance = DEFAULT;
    /** For file and other blocking work. */
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private DispatchSource() {
    }
}
