// Stands in for kotlinx.coroutines' launch builder under another of the app's names (see CoroutineLauncher).
package unnamed;

public final class TextDefaults {
    private TextDefaults() {
    }

    public static JobView launch(Object scope, kotlin.coroutines.CoroutineContext context, StartMode start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
