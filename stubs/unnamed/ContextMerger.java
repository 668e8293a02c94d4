// Stands in for kotlinx.coroutines' builders file under the app's name; the coroutine runs on kotlinx.
package unnamed;

public final class ContextMerger {
    private ContextMerger() {
    }

    /** runBlocking(context, block): the calling thread waits for block's result; Kotlin declares no checked exception. */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> Object runBlocking(kotlin.coroutines.CoroutineContext context, Object block) throws E {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, CoroutineLauncher.body(block));
        } catch (InterruptedException e) {
            throw (E) e;
        }
    }
}
