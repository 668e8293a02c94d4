package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.Reference;

/**
 * Ends an update prompt once the user has chosen: the prompt closes, and its follow-up, the download address
 * (去下载页手动下载, or a channel's own 立即更新), opens over the app, as AndroidInstaller.openSettings opens its page.
 */
public final class UpdatePrompts {
    private UpdatePrompts() {
    }

    public static void complete(MembershipSyncController controller, UpdatePrompt prompt, ClientUpdateInfo info) {
        if (prompt != null) {
            prompt.dismiss();
        }
        Reference activityRef = ForegroundTracker.resumedActivity;
        Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
        if (activity != null && info.downloadUrl != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl)));
        }
    }
}
