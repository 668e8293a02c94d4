/*
 * Tests how InstallTracker.recordInstallResult stores a session's result and how
 * InstallerHost.getSessionInfo reads it back. InstallTracker.pendingId is static state shared
 * across tests, so each test sets it first. Recording a result clears pendingId only when the
 * session matches it. A status the tests treat as a pending user action records nothing.
 */
package wiki.zyue.timeline.client.data.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CancelledMarker;
import unnamed.FailedJob;
import unnamed.FailureReason;
import unnamed.InstallerHost;
import unnamed.MissingJob;

/** An install session's result, as the receiver records it and the next start reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallResultTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The host reads back what recordInstallResult stored through the same application context.
     */
    private final InstallerHost host = new InstallerHost(context, null);

    @Test
    public void userCancelIsSeenAsCancelledAndOtherStatusesAsFailed() {
        InstallTracker.pendingId = 7;
        // The test's name treats status 3 as a user cancel.
        InstallTracker.recordInstallResult(context, 7, 3);
        assertNull(InstallTracker.pendingId);
        assertSame(CancelledMarker.INSTANCE, host.getSessionInfo(7));
        // The stored result is for session 7 only.
        assertSame(MissingJob.INSTANCE, host.getSessionInfo(8));

        // A late result for an older session leaves the newer session pending.
        InstallTracker.pendingId = 10;
        InstallTracker.recordInstallResult(context, 9, 1);
        // Status 1 is stored as a failure of kind OTHER that keeps the raw status.
        assertEquals(new FailedJob(FailureReason.OTHER, 1), host.getSessionInfo(9));
        assertEquals(Integer.valueOf(10), InstallTracker.pendingId);
    }

    @Test
    public void pendingUserActionIsNoResult() {
        InstallTracker.pendingId = 5;
        // Status -1 leaves pendingId set and stores no result, so the session still reads as
        // missing.
        InstallTracker.recordInstallResult(context, 5, -1);
        assertEquals(Integer.valueOf(5), InstallTracker.pendingId);
        assertSame(MissingJob.INSTANCE, host.getSessionInfo(5));
    }
}
