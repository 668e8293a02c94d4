// Stands in for the pending-commands runnable of Compose's Android text input service: the commands queued since it was posted.
package unnamed;

public final class FocusRequest {
    public final TextInputHost params;
    public final android.view.View view;
    public final Listeners listeners = new Listeners(new Object[16]);
    public Runnable pendingAction;
    /** The focus direction when the request moves focus (the owner's key and fling moves) rather than queues commands. */
    public final int direction;

    public FocusRequest(TextInputHost params) {
        this.params = params;
        this.view = params.view;
        this.direction = 0;
    }

    public FocusRequest(int direction) {
        this.params = null;
        this.view = null;
        this.direction = direction;
    }
}
