package unnamed;

import android.content.Context;
import android.content.pm.PackageInstaller;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import wiki.zyue.timeline.client.data.update.InstallResultRecord;
import wiki.zyue.timeline.client.data.update.InstallTracker;

/** The app's side of Android's PackageInstaller. */
public final class InstallerHost {
    public final Context context;
    public final ScopeHandle scope;

    public InstallerHost(Context context, ScopeHandle scope) {
        this.context = context;
        this.scope = scope;
    }

    public final PackageInstaller packageInstaller() {
        return context.getPackageManager().getPackageInstaller();
    }

    /** Abandons this app's install sessions that are no longer active (left by an earlier run). */
    public final void init() {
        PackageInstaller installer = packageInstaller();
        for (PackageInstaller.SessionInfo info : installer.getMySessions()) {
            if (!info.isActive()) {
                installer.abandonSession(info.getSessionId());
            }
        }
    }

    /** Whether the user lets this app install packages. */
    public final boolean isReady() {
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * What became of the session: null while it still exists, else the result InstallTracker
     * stored for it (cancelled or failed), else MissingJob.
     */
    public final InstallJob getSessionInfo(int sessionId) {
        if (packageInstaller().getSessionInfo(sessionId) != null) {
            return null;
        }
        File file = new File(new File(context.getFilesDir(), "updates"), "install-result.json");
        if (file.isFile()) {
            InstallResultRecord result = (InstallResultRecord) InstallTracker.json.decodeFromString(InstallResultRecord.Companion.serializer(), FilesKt.readText(file, Charsets.UTF_8));
            if (result.sessionId == sessionId) {
                InstallOutcome outcome = InstallOutcomes.fromStatus(result.status);
                if (outcome == InstallOutcome.CANCELLED_BY_USER) {
                    return CancelledMarker.INSTANCE;
                }
                if (outcome == InstallOutcome.FAILED) {
                    return new FailedJob(FailureReason.OTHER, result.status);
                }
            }
        }
        return MissingJob.INSTANCE;
    }
}
