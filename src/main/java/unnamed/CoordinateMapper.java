package unnamed;

/**
 * The owner of a composed layout tree: work queued to run before the next layout pass.
 */
public abstract class CoordinateMapper {
    public final Listeners pendingActions = new Listeners(new Object[16]);
    /** Observes the state reads of the tree's nodes, so a change redoes the work that read it. */
    public final SnapshotHolder snapshotObserver = new SnapshotHolder();

    /** The owners whose show-layout-bounds flag follows the developer setting (ShowLayoutBoundsRefresher reads them). */
    public static final Listeners VIEWS = new Listeners(new Object[16]);
    /** Whether the tree's layout bounds are shown (Android's "show layout bounds" developer setting). */
    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean value) {
        showLayoutBounds = value;
    }

    /** View.post: runs action on the owner's thread. */
    public boolean post(Runnable action) {
        return getHandler().post(action);
    }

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

    // The view the owner is, as its layer factory (CompositionViewStrategy) reads it.
    public abstract boolean isAttachedToWindow();

    public abstract android.content.Context getContext();

    public abstract void addOnAttachStateChangeListener(android.view.View.OnAttachStateChangeListener listener);

    public abstract long getUniqueDrawingId();

    public abstract void addView(android.view.View child, int index);

    public static Boolean onKeyEvent(CoordinateMapper owner, android.view.KeyEvent event) {
        return owner.dispatchKeyEventToView(event);
    }
}
