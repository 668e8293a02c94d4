package unnamed;

/** Ends an update prompt once the user has chosen: the prompt closes. */
public final class UpdatePrompts {
    private UpdatePrompts() {
    }

    public static void complete(MembershipSyncController controller, UpdatePrompt prompt, ClientUpdateInfo info) {
        if (prompt != null) {
            prompt.dismiss();
        }
    }
}
