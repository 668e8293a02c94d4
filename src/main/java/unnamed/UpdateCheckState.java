package unnamed;

/** The app-wide update check: the controller it runs for, its running job and its status (IdleStatus when none runs). */
public final class UpdateCheckState {
    public static volatile MembershipSyncController controller;
    public static volatile kotlinx.coroutines.Job checkJob;
    public static final MutableState2 status = new MutableState2(IdleStatus.INSTANCE);

    private UpdateCheckState() {
    }
}
