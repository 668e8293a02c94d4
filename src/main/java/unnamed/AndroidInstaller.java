/*
 * Adapts an UpdateManager, cast to AndroidUpdater, to the Installer interface by reading and
 * driving that updater's fields. Three snapshot states hold the status, progress and permission
 * flag that the getters return. cancel and the release claim in start run under the updater's
 * guard lock, so they stay consistent with other code that holds the same lock. openSettings and
 * install act only while the updater's state is a PendingInstall. openSettings marks the stored
 * update record as awaiting permission and opens the system screen for unknown app sources; if no
 * screen can be started, it sets the record to verified and closes the download gate.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.Reference;
import java.util.concurrent.locks.ReentrantLock;

import wiki.zyue.timeline.client.data.update.AndroidUpdateRecord;
import wiki.zyue.timeline.client.data.update.AndroidUpdater;
import wiki.zyue.timeline.client.data.update.UpdateManager;

public final class AndroidInstaller implements Installer {
    public final UpdateManager manager;
    /**
     * Holds a Result2 and starts as Idle; getStatus casts the value back.
     */
    public final SnapshotMutationState statusState;
    /**
     * Starts as null, so getProgress can return null.
     */
    public final SnapshotMutationState progressState;
    /**
     * Starts FALSE; hasPermission unboxes it, so the stored value must never be null.
     */
    public final SnapshotMutationState permissionState;

    public AndroidInstaller(UpdateManager manager) {
        this.manager = manager;
        statusState = StateFactory.mutableStateOf(new Idle());
        progressState = StateFactory.mutableStateOf(null);
        permissionState = StateFactory.mutableStateOf(Boolean.FALSE);
    }

    @Override
    public final Result2 getStatus() {
        return (Result2) statusState.getValue();
    }

    @Override
    public final Long getProgress() {
        return (Long) progressState.getValue();
    }

    @Override
    public final void cancel() {
        AndroidUpdater u = (AndroidUpdater) this.manager;
        ReentrantLock lock = (ReentrantLock) u.guard.lock;
        // Both cancellations happen under the guard lock, so checkToken and job are read
        // consistently with code that changes them under the same lock.
        lock.lock();

        try {
            CheckToken token = u.checkToken;
            if (token != null) {
                token.cancel(false, NetworkState.METERED);
            }

            FlushJobHandle job = u.job;
            if (job != null) {
                job.cancel(null);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean hasPermission() {
        return (Boolean) permissionState.getValue();
    }

    @Override
    public final void resume() {
        ((AndroidUpdater) this.manager).resumeDownload();
    }

    @Override
    public final void openSettings() {
        AndroidUpdater u = (AndroidUpdater) this.manager;
        // Any state other than PendingInstall becomes null, so the method does nothing unless an
        // install is pending.
        Object value = u.state.getValue();
        if (!(value instanceof PendingInstall)) {
            value = null;
        }

        PendingInstall pending = (PendingInstall) value;
        if (pending == null) {
            return;
        }

        // The clock is read once, and the same timestamp goes into the record and into
        // cachedBytes.
        long now = ((Number) u.clock.provideValue()).longValue();
        String version = pending.version;
        AndroidUpdateRecord record = u.loadRecord();
        // The record is changed only when none exists or it belongs to the pending version, so a
        // record for another version is left alone.
        if (record == null || Objects2.areEqual(record.version, version)) {
            u.saveRecord(record != null ? AndroidUpdateRecord.copy(record, "awaiting_permission", now, null, null, null, 3711) : null);
        }

        // The timestamp stays set while the settings screen is open and is cleared again only on
        // the failure path below.
        u.cachedBytes = Long.valueOf(now);
        InstallerHost host = u.installerHost;
        Reference activityRef = ForegroundTracker.resumedActivity;
        // Only a currently resumed activity can launch the screen; without one, control falls
        // through to the failure handling.
        Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
        if (activity != null) {
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + host.context.getPackageName()));

            try {
                activity.startActivity(intent);
                // A successful launch returns here, leaving the record in awaiting_permission.
                return;
            } catch (ActivityNotFoundException e) {
                // no settings screen available; handled below
            } catch (Exception e) {
                // Any other launch failure is logged as non-fatal and then handled like a missing
                // settings screen.
                NonFatalErrors.log(ErrorCategory.UPDATE, "AndroidInstaller.openSettings", e);
            }
        }

        // On the failure path the timestamp is cleared, the record is marked verified with a fresh
        // clock reading, and the gate is set to SETTINGS_UNAVAILABLE.
        u.cachedBytes = null;
        AndroidUpdateRecord currentRecord = u.loadRecord();
        if (currentRecord == null || Objects2.areEqual(currentRecord.version, version)) {
            u.saveRecord(currentRecord != null ? AndroidUpdateRecord.copy(currentRecord, "verified", ((Number) u.clock.provideValue()).longValue(), null, null, null, 3711) : null);
        }

        u.downloadGate.set(WithdrawStatus.SETTINGS_UNAVAILABLE);
    }

    @Override
    public final void install() {
        AndroidUpdater u = (AndroidUpdater) this.manager;
        Object value = u.state.getValue();
        if (!(value instanceof PendingInstall)) {
            value = null;
        }

        PendingInstall pending = (PendingInstall) value;

        if (pending == null) {
            return;
        }

        u.cachedBytes = null;
        String version = pending.version;
        u.emitIfPending(version, new InstallRequest(version));
    }

    @Override
    public final void start() {
        AndroidUpdater u = (AndroidUpdater) this.manager;
        PendingRelease release = u.lastRelease;
        // The unlocked check is a fast path. It is repeated under the lock, together with a check
        // that lastRelease is still the same object, so only one caller claims a given release.
        if (u.pendingRelease == null && release != null) {
            String version = release.version;
            // The directory size is computed before the lock is taken, which keeps file system
            // work out of the critical section.
            long totalSize = u.paths.getDirectorySize(version);
            boolean claimed = false;
            ReentrantLock lock = (ReentrantLock) u.guard.lock;
            lock.lock();

            try {
                if (u.pendingRelease == null && u.lastRelease == release) {
                    claimed = true;
                }

                if (claimed) {
                    u.lastRelease = null;
                    u.pendingRelease = release;
                    // The PendingDownload state is published inside the lock, in the same step
                    // that moves the release from lastRelease to pendingRelease.
                    u.publishState(new PendingDownload(version, totalSize, (Long) u.downloadSize.getValue()));
                }
            } finally {
                lock.unlock();
            }

            if (claimed) {
                AndroidUpdateRecord record = u.loadRecord();
                String recordVersion = record != null ? record.version : null;
                // A fresh record is written only when the stored one is missing or belongs to
                // another version, so an existing record for this version keeps its fields.
                if (!Objects2.areEqual(recordVersion, version)) {
                    u.saveRecord(new AndroidUpdateRecord(version, release.file, null, null, null, 0L, null, 0L, 4092));
                }
            }

            // refresh runs whenever a release was waiting and nothing was pending, even if another
            // caller won the claim.
            u.source.refresh();
        }

        // Runs on every call, including when nothing was claimed.
        u.guard.runSerialized(new TaggedInvokable(u, false, 0));
    }
}
