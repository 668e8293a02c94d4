package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.lang.ref.Reference;

/**
 * Process-wide state for the notification-permission prompt: the resumed activity (set by
 * LifecycleDispatcher2 kind 1), whether reminders are planned (only then is the prompt shown), and
 * whether the prompt was already shown in this process.
 */
public final class CallbackRegistry {
    public static Reference currentActivityRef;
    public static ActivityTimer timer;
    public static boolean notificationPromptEnabled;
    public static boolean notificationPermissionRequested;
    public static Object notificationPermissionResult;

    private CallbackRegistry() {
    }

    /** True when the app may post notifications: the permission is granted (SDK 33 and up) and they are switched on. */
    public static boolean isEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            return false;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return manager == null || manager.areNotificationsEnabled();
    }
}
