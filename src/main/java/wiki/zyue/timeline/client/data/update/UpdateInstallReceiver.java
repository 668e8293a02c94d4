/*
 * Handles the install-result broadcast by reading the session id and status extras and routing
 * them. Broadcasts with another action, or with a missing or negative session id, are ignored. A
 * status of -1 leads to the nested confirmation intent. If that intent is absent, status 1 is
 * recorded for the session. If it is present, an ActivityLaunchAction is posted to
 * ForegroundTracker.handler and nothing is recorded yet. Every other status is passed to
 * InstallTracker.instance with the application context.
 */
package wiki.zyue.timeline.client.data.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.ActivityLaunchAction;
import unnamed.Api33Impl;
import unnamed.DispatchRunnable;
import unnamed.ForegroundTracker;
import unnamed.Objects2;

public final class UpdateInstallReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent confirmIntent;
        context.getClass();
        intent.getClass();
        if (Objects2.areEqual(intent.getAction(), "wiki.zyue.timeline.update.INSTALL_RESULT")) {
            // A missing extra yields -1, so the negative check below drops both missing and
            // negative ids.
            int sessionId = intent.getIntExtra("android.content.pm.extra.SESSION_ID", -1);
            if (sessionId < 0) {
                return;
            }
            // A missing status defaults to 1, which PackageInstaller uses for a generic failure.
            int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
            // -1 means the installer needs the user to confirm
            if (status == -1) {
                // From API 33 the nested intent is read through the Api33Impl helper, and on older
                // releases through the untyped getParcelableExtra.
                if (Build.VERSION.SDK_INT >= 33) {
                    confirmIntent = (Intent) Api33Impl.getIntentExtra(intent);
                } else {
                    confirmIntent = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
                }
                InstallTracker installTracker = InstallTracker.instance;
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                // With no confirmation intent the user cannot be prompted, so the session is
                // recorded with status 1 instead.
                if (confirmIntent == null) {
                    installTracker.recordInstallResult(applicationContext, sessionId, 1);
                    return;
                } else {
                    // The launch is posted to the handler rather than run inside onReceive. The
                    // action carries the session id, the confirmation intent and the application
                    // context.
                    ForegroundTracker.handler.post(new DispatchRunnable(4, new ActivityLaunchAction(sessionId, confirmIntent, applicationContext)));
                    return;
                }
            }
            // Any status other than -1, including the default 1, is recorded unchanged.
            InstallTracker resultTracker = InstallTracker.instance;
            Context appContext = context.getApplicationContext();
            appContext.getClass();
            resultTracker.recordInstallResult(appContext, sessionId, status);
        }
    }
}
