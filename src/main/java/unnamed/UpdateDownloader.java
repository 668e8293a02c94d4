package unnamed;

/**
 * The self-update download as the update panel's buttons drive it: the job a waiting download
 * resumes on, the panel's progress state and the controller that shows its messages.
 */
public final class UpdateDownloader {
    public static kotlinx.coroutines.CompletableDeferred activeJob;
    public static final MutableState2 progress = new MutableState2(IdleState.INSTANCE);
    public static MembershipSyncController controller;

    public VerifyResult currentResult() {
        return (VerifyResult) progress.getValue();
    }

    /** Releases a waiting download and goes back to idle. */
    public void reset() {
        kotlinx.coroutines.CompletableDeferred job = activeJob;
        if (job != null) {
            job.complete(null);
            activeJob = null;
        }
        progress.setValue(IdleState.INSTANCE);
    }
}
