/*
 * Single-argument callback bound to one Engine, where the kind selects which engine event it
 * handles. Kinds 1, 2 and the default take a Long item id and check it against the loader's cache,
 * the selection endpoints or the engine's sessions. The other kinds receive an EditorState, a
 * Visibility, a Boolean or a SelectionRange. Kind 0 returns an EngineAdapter and kind 3 returns a
 * computed duration or null; every other kind returns UnitValue.
 */
package unnamed;

import java.util.ArrayList;

public final class StateUpdater3 implements SuspendFunction1 {
    public final int kind;
    public final Engine engine;

    public StateUpdater3(Engine timelineEngine, int kind) {
        this.kind = kind;
        this.engine = timelineEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        Object withDuration = null;
        switch (this.kind) {
            case 0:
                return new EngineAdapter(9, this.engine);
            case 1:
                long longValue = ((Long) obj).longValue();
                Engine engine = this.engine;
                // Only an id present in the loader's cache clears the selection and the range; any
                // other id does nothing.
                if (engine.loader.getCache().contains(longValue)) {
                    engine.clearSelection();
                    engine.setRange(null);
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 2:
                long longValue2 = ((Long) obj).longValue();
                Engine engine2 = this.engine;
                // Each endpoint whose id matches is cleared separately. currentRange is called
                // again before the end check, so that check sees the range after the start state
                // was cleared.
                SelectionRange range = engine2.currentRange();
                SelectionPoint selectionPoint = range != null ? range.start : null;
                if (selectionPoint != null && longValue2 == selectionPoint.id) {
                    engine2.startState.setValue(null);
                }
                SelectionRange range2 = engine2.currentRange();
                SelectionPoint selectionPoint2 = range2 != null ? range2.end : null;
                if (selectionPoint2 != null && longValue2 == selectionPoint2.id) {
                    engine2.endState.setValue(null);
                }
                // A cached id triggers a refresh. Any session stored under the id is cancelled
                // whether or not the id was cached.
                if (engine2.loader.getCache().contains(longValue2)) {
                    engine2.refresh();
                }
                Cancelable cancelable = (Cancelable) engine2.sessions.get(longValue2);
                if (cancelable != null) {
                    cancelable.cancel();
                }
                return UnitValue.INSTANCE;
            case 3:
                EditorState it2 = (EditorState) obj;
                Engine engine3 = this.engine;
                TextRect textRect = (TextRect) engine3.selectionRect.getValue();
                // With no selection rectangle the result is null. With a rectangle, a missing
                // model is reported as a failure instead of returning null.
                if (textRect != null) {
                    EditorState model = engine3.model;
                    if (model != null) {
                        withDuration = TimelineHelpers.intersectDuration(textRect, model, it2);
                    } else {
                        Failures.illegalState("Required value was null.");
                        ErrorReporter.unreachable();
                    }
                }
                return withDuration;
            case 4:
                EditorState modelBase = (EditorState) obj;
                Engine engine4 = this.engine;
                Position position = null;
                MediaLoader loader2 = engine4.loader;
                // The model is stored before any check, so even a null or detached model replaces
                // the previous one.
                engine4.model = modelBase;
                if (modelBase != null && modelBase.isAttached()) {
                    SelectionRange range3 = engine4.currentRange();
                    // The cache is seeded only when a range exists, the cache is empty and sorted
                    // items exist. Focus is still requested when the item list is empty.
                    if (range3 != null && loader2.getCache().count == 0) {
                        ArrayList sortedItems = loader2.getSortedItems(engine4.currentModel());
                        if (!sortedItems.isEmpty()) {
                            loader2.cacheState.setValue(Checks.create(range3, sortedItems, new ItemKeyFunction(10), new ItemOrderFunction(23, (byte) 0), new RangeFunction(range3, 1)));
                        }
                        FocusRequester.requestFocusFor(engine4.focusRequester);
                    }
                }
                // When enabled with a range, the root position of the model's local origin is
                // compared with the last one stored. Commit and refresh happen only when it
                // differs, and a null model counts as a null position.
                if (((Boolean) engine4.enabled.getValue()).booleanValue() && engine4.currentRange() != null) {
                    if (modelBase != null) {
                        position = new Position(modelBase.localToRoot(0L));
                    }
                    if (!Objects2.areEqual(engine4.lastOffset, position)) {
                        engine4.lastOffset = position;
                        engine4.commit();
                        engine4.refresh();
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                StateCell enabledState = this.engine.enabled;
                Visibility it3 = (Visibility) obj;
                // Losing visibility while enabled clears the selection first. The enabled flag
                // then follows the visibility in every case.
                if (!it3.isVisible() && ((Boolean) enabledState.getValue()).booleanValue()) {
                    this.engine.clearSelection();
                }
                enabledState.setValue(Boolean.valueOf(it3.isVisible()));
                return UnitValue.INSTANCE;
            case 6:
                this.engine.setEnabled(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 7:
                this.engine.setRange((SelectionRange) obj);
                return UnitValue.INSTANCE;
            default:
                // A cached id marks work as pending, then commits and refreshes; an uncached id is
                // ignored.
                long longValue3 = ((Long) obj).longValue();
                Engine engine5 = this.engine;
                if (engine5.loader.getCache().contains(longValue3)) {
                    engine5.pending.setValue(UnitValue.INSTANCE);
                    engine5.commit();
                    engine5.refresh();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
        }
    }
}
