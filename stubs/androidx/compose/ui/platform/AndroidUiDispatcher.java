// Stands in for Compose UI's AndroidUiDispatcher: runs coroutines of compositions (effects) on the main looper,
// their delays included.
package androidx.compose.ui.platform;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public final class AndroidUiDispatcher extends CoroutineDispatcher implements Delay {
    public static final AndroidUiDispatcher Main = new AndroidUiDispatcher();
    private final Handler handler;

    private AndroidUiDispatcher() {
        this(null, new Handler(Looper.getMainLooper()));
    }

    /** A dispatcher for the choreographer's thread; the stand-in posts to the handler and runs no frame work. */
    public AndroidUiDispatcher(android.view.Choreographer choreographer, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    /** delay() in an effect: resumed from the main looper once the time has passed, unless cancelled before. */
    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        Runnable resume = () -> continuation.resumeUndispatched(this, kotlin.Unit.INSTANCE);
        handler.postDelayed(resume, timeMillis);
        continuation.invokeOnCancellation(cause -> {
            handler.removeCallbacks(resume);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        handler.postDelayed(block, timeMillis);
        return () -> handler.removeCallbacks(block);
    }

    @Override
    public String toString() {
        return "AndroidUiDispatcher.Main";
    }
}
