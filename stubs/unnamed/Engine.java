// Stands in for Compose foundation's SelectionManager: the selection of a SelectionContainer over the texts its
// registrar (loader) holds, its handles, focus and touch mode. Nothing is laid out in the stand-in, so no position
// maps into a text: a drag or long press selects nothing, and handles have no position.
package unnamed;

public final class Engine {
    public final MediaLoader loader;
    /** The selection (a SelectionRange or null). */
    public final MutableState2 selectionState = new MutableState2(null);
    /** Where the start and end handles sit in the container, or null. */
    public final MutableState2 startState = new MutableState2(null);
    public final MutableState2 endState = new MutableState2(null);
    /** The handle being dragged (a SelectionHandle), or null. */
    public final MutableState2 anchorState = new MutableState2(null);
    /** The selection's bounds in the container, or null. */
    public final MutableState2 selectionRect = new MutableState2(null);
    /** Whether the container has focus. */
    public final MutableState2 enabled = new MutableState2(Boolean.FALSE);
    /** Set when a selectable moved, so readers recompose. */
    public final MutableState2 pending = new MutableState2(null);
    public final FocusRequester focusRequester = new FocusRequester();
    /** Running work per selectable id (Cancelable), cancelled when the selectable goes. */
    public final LongKeyTable sessions = new LongKeyTable(7);
    public EditorState model;
    public Position lastOffset;
    public Object pendingSize;
    public boolean dirty;
    public boolean touchMode = true;
    public boolean showToolbar;
    public Function1 onSelectionChange;
    /** The text classifier (a TextClassificationHelper); the stand-in is given none. */
    public Object resolver;
    /** The selected text and packed selection waiting to be classified, or null. */
    public Pair classification;

    public Pair current() {
        return classification;
    }

    public Engine(MediaLoader loader) {
        this.loader = loader;
        loader.primary = new StateUpdater3(this, 8);
        loader.secondary = new StateUpdater3(this, 1);
        loader.tertiary = new StateUpdater3(this, 2);
        loader.timer = new DispatchFunction(3, this);
        loader.sink = new SeekSink(this);
        loader.listener = new Listener(this);
    }

    public SelectionRange getSelectionRange() {
        return (SelectionRange) selectionState.getValue();
    }

    public SelectionRange currentRange() {
        return getSelectionRange();
    }

    public SelectionHandle getAnchor() {
        return (SelectionHandle) anchorState.getValue();
    }

    public void setRange(SelectionRange range) {
        selectionState.setValue(range);
        if (range != null) {
            commit();
        }
    }

    /** What the container reports as the new selection: kept, then passed to onSelectionChange. */
    public void updateSelection(SelectionRange range) {
        setRange(range);
        if (onSelectionChange != null) {
            onSelectionChange.invoke(range);
        }
    }

    /** onRelease: the selection and its per-text parts are dropped and the toolbar hidden. */
    public void clearSelection() {
        loader.cacheState.setValue(CacheDefaults.DEFAULT);
        showToolbar = false;
        if (getSelectionRange() != null) {
            updateSelection(null);
        }
    }

    public EditorState currentModel() {
        if (model == null || !model.isAttached()) {
            throw new IllegalArgumentException("null coordinates");
        }
        return model;
    }

    public EditorState currentValue() {
        return currentModel();
    }

    /** A position in a text's coordinates as a container position (packed floats); unspecified while either is not laid out. */
    public long resolvePosition(EditorState layout, long position) {
        if (model == null || !model.isAttached() || layout == null || !layout.isAttached()) {
            return 0x7fc000007fc00000L;
        }
        return position;
    }

    public long measure(EditorState layout, long position) {
        return resolvePosition(layout, position);
    }

    public void setSeeking(boolean touchMode) {
        if (this.touchMode != touchMode) {
            this.touchMode = touchMode;
            refresh();
        }
    }

    public void setFlag(boolean touchMode) {
        setSeeking(touchMode);
    }

    public void setEnabled(boolean touchMode) {
        setSeeking(touchMode);
    }

    public void setRunning(boolean showToolbar) {
        this.showToolbar = showToolbar;
        refresh();
    }

    /** updateSelection by position: no text is laid out here, so no position lands in one and nothing changes. */
    public boolean seek(long position, long previousPosition, boolean isStartHandle, Object adjustment) {
        return false;
    }

    public boolean apply(long position, long previousPosition, boolean isStartHandle, Object adjustment) {
        return seek(position, previousPosition, isStartHandle, adjustment);
    }

    /** updateHandleOffsets: handles sit where the selection's ends are laid out; with no layout they have no position. */
    public void commit() {
        if (getSelectionRange() == null || model == null || !model.isAttached()) {
            startState.setValue(null);
            endState.setValue(null);
        }
    }

    /** updateSelectionToolbar: the bounds the toolbar would follow; none without a focused, laid-out selection. */
    public void refresh() {
        if (!((Boolean) enabled.getValue()) || getSelectionRange() == null || model == null) {
            selectionRect.setValue(null);
        }
    }

    /** Selects every text whole; each text's length comes from its layout, and none is laid out here, so nothing is selected. */
    public void selectAll() {
    }

    /** Whether some part of the selection is not collapsed. */
    public boolean canCopy() {
        SelectionRange range = getSelectionRange();
        return range != null && (range.start.id != range.end.id || range.start.offset != range.end.offset);
    }

    /** Copies the selected text; the texts are read from their layouts, and none is laid out here, so nothing is copied. */
    public void copy() {
    }
}
