package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

/**
 * Tells the usage meter when the app comes to the screen (its first activity starts) and when it
 * leaves it (its last one stops), at the monotonic and the wall-clock time of the change.
 */
class UsageForegroundWatcher(private val meter: UsageMeter) : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) send(ScreenState.FOREGROUND)
    }

    override fun onActivityStopped(activity: Activity) {
        // A configuration change stops the activity only to start it again: the app stays on screen.
        if (started > 0 && --started == 0 && !activity.isChangingConfigurations) send(ScreenState.BACKGROUND)
    }

    private fun send(state: ScreenState) {
        meter.events.trySend(ScreenEvent(state, SystemClock.elapsedRealtime(), System.currentTimeMillis()))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
