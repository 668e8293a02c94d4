package unnamed;

/**
 * The owner of a composed layout tree: work queued to run before the next layout pass.
 */
public abstract class CoordinateMapper {
    public final Listeners pendingActions = new Listeners(new Object[16]);
    /** Observes the state reads of the tree's nodes, so a change redoes the work that read it. */
    public final SnapshotHolder snapshotObserver = new SnapshotHolder();

    public SnapshotHolder getSnapshotObserver() {
        return snapshotObserver;
    }

    /** The view's own key dispatch, which a key event no focused node took falls back to. */
    public abstract boolean dispatchKeyEventToView(android.view.KeyEvent event);

    /** A suspend step of the owner: re-entered with its own frame when it resumes. */
    public abstract Object process(Object arg, kotlin.coroutines.Continuation continuation);

    /** A position on the screen (x and y float bits packed high and low) in the tree's own coordinates. */
    public abstract long screenToLocal(long positionOnScreen);

    /** A position in the tree's own coordinates (packed as above) on the screen. */
    public abstract long localToScreen(long localPosition);

    // The view services the owner hands to the tree (ViewServicesDispatcher reads them).
    public abstract android.os.Handler getHandler();

    public abstract FocusOwner getFocusOwner();

    public abstract Object getTextInputService();

    public abstract Object getSavedStateRegistry();

    public abstract boolean getScrollCaptureInProgress();

    public abstract Object getInputModeManager();

    public abstract Object getSoftwareKeyboardController();

    public abstract Object getTextToolbar();

    public abstract PointerIconService getPointerIconService();

    public static Boolean onKeyEvent(CoordinateMapper owner, android.view.KeyEvent event) {
        return owner.dispatchKeyEventToView(event);
    }
}
