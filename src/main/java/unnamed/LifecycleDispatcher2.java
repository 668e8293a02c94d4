/*
 * Activity lifecycle callbacks whose behaviour depends on kind. Kind 0 updates ForegroundTracker:
 * it keeps a weak reference to the resumed activity, publishes PAUSED, RESUMED and RETURNED,
 * counts started activities and runs queued actions on resume. Any other kind updates
 * CallbackRegistry: it tracks the current activity, records pause and resume times on its timer,
 * and on API 33 and later requests notification permission.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class LifecycleDispatcher2 implements Application.ActivityLifecycleCallbacks {
   public final int kind;

   public LifecycleDispatcher2(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      switch(this.kind) {
      case 0: {
         Reference resumedRef = ForegroundTracker.resumedActivity;
         // The reference is cleared only when the paused activity is the tracked one, so a late
         // pause from an older activity keeps the newer one.
         if((resumedRef != null ? (Activity)resumedRef.get() : null) == activity) {
            Handler handler = ForegroundTracker.handler;
            ForegroundTracker.resumedActivity = null;
         }

         ForegroundTracker.stateHolder.update(LifecycleState2.PAUSED);
         return;
      }
      default: {
         Reference currentRef = CallbackRegistry.currentActivityRef;
         if((currentRef != null ? (Activity)currentRef.get() : null) == activity) {
            CallbackRegistry.currentActivityRef = null;
         }

         ActivityTimer timer = CallbackRegistry.timer;
         // The pause time is recorded only once, before startedFlow completes; later pauses change
         // nothing.
         if(timer != null && !timer.startedFlow.isCompleted()) {
            timer.pausedAt = SystemClock.elapsedRealtime();
            timer.startedFlow.complete(Unit.a);
         }
         return;
      }
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      switch(this.kind) {
      case 0: {
         Handler handler = ForegroundTracker.handler;
         ForegroundTracker.resumedActivity = new WeakReference<>(activity);
         ForegroundTracker.stateHolder.update(LifecycleState2.RESUMED);

         // Run queued actions while this activity stays the resumed one.
         while(true) {
            cm pending = ForegroundTracker.pendingActions;
            if(pending.isEmpty()) {
               return;
            }

            // If another activity has become the resumed one in the meantime, the loop stops and
            // the remaining actions stay queued.
            Reference resumedRef = ForegroundTracker.resumedActivity;
            if((resumedRef != null ? (Activity)resumedRef.get() : null) != activity) {
               break;
            }

            ((Function1)pending.removeFirst()).invoke(activity);
         }
         return;
      }
      default: {
         CallbackRegistry.currentActivityRef = new WeakReference<>(activity);
         ActivityTimer timer = CallbackRegistry.timer;
         // The resume time is recorded only after a recorded pause, and only once, so the timer
         // holds the first gap between pause and resume.
         if(timer != null && timer.startedFlow.isCompleted() && !timer.resumedFlow.isCompleted()) {
            timer.resumedAt = SystemClock.elapsedRealtime();
            timer.resumedFlow.complete(Unit.a);
         }

         // checkSelfPermission returns 0 when the permission is granted. The flag limits the
         // request, with code 7201, to one attempt even if the user denies it.
         if(Build.VERSION.SDK_INT >= 33 && CallbackRegistry.notificationPromptEnabled && !CallbackRegistry.notificationPermissionRequested && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            CallbackRegistry.notificationPermissionRequested = true;
            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 7201);
         }
         return;
      }
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      switch(this.kind) {
      case 0:
         // The post-increment tests the count before this start. A stop that takes the count from
         // 1 to 0 marks the app as backgrounded, and the next start from 0 publishes RETURNED.
         if(ForegroundTracker.startedCount++ == 0 && ForegroundTracker.hasBackgrounded) {
            ForegroundTracker.stateHolder.update(LifecycleState2.RETURNED);
         }
         return;
      default:
         return;
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      switch(this.kind) {
      case 0:
         // The count is clamped at 0, so unmatched stops cannot make it negative.
         if(--ForegroundTracker.startedCount <= 0) {
            ForegroundTracker.startedCount = 0;
            ForegroundTracker.hasBackgrounded = true;
         }
         return;
      default:
         return;
      }
   }
}
