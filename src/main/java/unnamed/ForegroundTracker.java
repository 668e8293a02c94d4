package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;

/**
 * Process-wide foreground state, kept by LifecycleDispatcher2 kind 0: the resumed activity, how
 * many activities are started, and the RESUMED / PAUSED / RETURNED events. registered says whether
 * those callbacks are registered yet; actions queued in pendingActions run on the next resume.
 */
public final class ForegroundTracker {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static boolean registered;
    public static Reference resumedActivity;
    public static final EventFlow stateHolder = new EventFlow(0, 16);
    public static final cm pendingActions = new cm();
    public static int startedCount;
    public static boolean hasBackgrounded;

    private ForegroundTracker() {
    }
}
