package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Debug scenarios' sync state on the demo backend. */
public final class UploadTransaction {
    private UploadTransaction() {
    }

    /** The demo backend holds changes the server refused for good (counted apart from the pending ones). */
    public static void checkMembership(MembershipSyncController controller) {
        TimelineHelpers.ensureDemoMode(controller);
        Object demo = controller.appState.prototype;
        if (demo != null) {
            MutableStateFlow status = ((TimelineRepository2) demo).getSyncStatus();
            // 0x3F keeps every field but blockedChanges.
            status.setValue(SyncStatus.copy((SyncStatus) status.getValue(), false, false, null, 0, null, 0, 2, 0x3F));
        }
    }
}
