// Stands in for the pending-commands runnable of Compose's Android text input service: the commands queued since it was posted.
package unnamed;

public final class FocusRequest {
    public final TextInputHost params;
    public final android.view.View view;
    public final Listeners listeners = new Listeners(new Object[16]);
    public Runnable pendingAction;

    public FocusRequest(TextInputHost params) {
        this.params = params;
        this.view = params.view;
    }
}
