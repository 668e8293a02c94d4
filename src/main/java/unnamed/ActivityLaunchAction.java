/*
 * Bundles five small callbacks in one SuspendFunction1 and picks among them by caseId: launching
 * an activity and recording a failed launch, pruning stale entries from a scope's object-to-int
 * table, drawing a scrolled child at a clamped offset, starting a membership check, and drawing a
 * vertically scrolled text child at its anchor offset. The constructors only store two objects, an
 * int and the case. invoke casts first, second and its argument to the types that case expects, so
 * a case paired with the wrong payload fails with ClassCastException. Every case returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import wiki.zyue.timeline.client.data.update.InstallTracker;

public final class ActivityLaunchAction implements SuspendFunction1 {
    /**
     * Selects the branch in invoke; 0 to 3 have their own cases and any other value falls to the
     * default branch.
     */
    public final int caseId;
    public final int index;
    public final Object first;
    public final Object second;

    public ActivityLaunchAction(Object first, int index, Object second, int caseId) {
        this.caseId = caseId;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same four fields as the first constructor; only the parameter order differs, so
     * callers must put the two ints in the right positions.
     */
    public ActivityLaunchAction(Object first, Object second, int index, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Shortcut for the launch case: caseId is always 0, the intent becomes first and the context
     * second.
     */
    public ActivityLaunchAction(int index, Intent intent, Context context) {
        this.caseId = 0;
        this.index = index;
        this.first = intent;
        this.second = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                int index = this.index;
                Intent intent = (Intent) this.first;
                Context context = (Context) this.second;
                Activity activity = (Activity) obj;
                Unit unit = Unit.INSTANCE;
                // The id is set before the launch is attempted and stays set whether or not the
                // launch succeeds.
                InstallTracker.pendingId = index;
                Object result;
                // Any Throwable from startActivity is caught and wrapped as a failure result
                // instead of propagating, so invoke still returns Unit.
                try {
                    activity.startActivity(intent);
                    result = unit;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                // Only a failed launch is reported, with index and the status 1; a successful
                // start records nothing here.
                if (Result.exceptionOrNull(result) != null) {
                    InstallTracker.instance.recordInstallResult(context, index, 1);
                }
                return unit;
            }

            case 1: {
                ScopeUpdate scopeUpdate = (ScopeUpdate) this.first;
                ObjectIntTable slotTable = (ObjectIntTable) this.second;

                Object scopeHolder = obj;
                // Pruning runs only when the update's generation equals index, the table is the
                // one the update expects, and the argument is a ScopeNode; otherwise this case
                // does nothing.
                if (scopeUpdate.generation == this.index && Objects2.areEqual(slotTable, scopeUpdate.expected) && (scopeHolder instanceof ScopeNode)) {
                    long[] metadata = slotTable.metadata;

                    // Each metadata long holds eight one-byte slot controls; lastGroup is the last
                    // group scanned, and a table with fewer than two metadata words is skipped
                    // entirely.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        for (int group = 0; group >= 0; group++) {
                            long word = metadata[group];

                            // Skip groups whose eight slots are all empty or deleted.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // For groups before lastGroup the expression yields 0 and
                                // slotCount is 8; at group == lastGroup, ~0 >>> 31 is 1, so only 7
                                // slots are read and the break below ends the scan.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128, with its high bit clear, marks an
                                    // occupied slot; that slot's index in keys and values is group
                                    // * 8 + slot.
                                    if ((word & 255) < 128) {
                                        int slotIndex = (group << 3) + slot;
                                        Object value = slotTable.keys[slotIndex];
                                        // An entry is stale when its stored int differs from
                                        // index; only stale entries are notified and removed.
                                        boolean stale = slotTable.values[slotIndex] != this.index;
                                        if (stale) {
                                            LifecycleFilter lifecycleFilter = ((ScopeNode) scopeHolder).lifecycle;
                                            StateFactory.attach(lifecycleFilter, value, scopeUpdate);
                                            if (value instanceof LifecycleObserver) {
                                                LifecycleObserver lifecycleObserver = (LifecycleObserver) value;
                                                if (!lifecycleFilter.accepts(lifecycleObserver)) {
                                                    StateFactory.register(((ScopeNode) scopeHolder).registry, lifecycleObserver);
                                                }
                                                LifecycleFilter lifecycleFilter2 = scopeUpdate.filter;
                                                if (lifecycleFilter2 != null) {
                                                    lifecycleFilter2.dispatch(value);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Removing during the scan is allowed because the loop
                                            // reads the local copy in word, so the rest of this
                                            // group's bytes are seen as they were.
                                            slotTable.removeAt(slotIndex);
                                        }
                                    }
                                    // The shift brings the next slot's control byte into the low
                                    // eight bits.
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Unit unit4 = Unit.INSTANCE;
                ScrollConfig scrollConfig = (ScrollConfig) this.first;
                int maxOffset = this.index;
                SizedLayoutNode sizedLayoutNode = (SizedLayoutNode) this.second;
                DrawScope2 drawScope2 = (DrawScope2) obj;
                int scroll = scrollConfig.scrollState.position.currentOffset();
                // The stored offset is clamped to the range 0 to maxOffset before use.
                if (scroll < 0) {
                    scroll = 0;
                }
                if (scroll > maxOffset) {
                    scroll = maxOffset;
                }
                int offset;
                // With maxOffset 100 and scroll 30, normal layout draws at -30 and reversed layout
                // at 30 - 100 = -70.
                if (scrollConfig.reversed) {
                    offset = scroll - maxOffset;
                } else {
                    offset = -scroll;
                }
                boolean vertical = scrollConfig.vertical;
                // Only the scroll axis gets the offset; the other coordinate stays 0.
                int x = vertical ? 0 : offset;
                int y = !vertical ? 0 : offset;
                // isDrawing is raised only for the drawNode call and cleared right after it.
                drawScope2.isDrawing = true;
                DrawScope2.drawNode(drawScope2, sizedLayoutNode, x, y);
                drawScope2.isDrawing = false;
                return unit4;
            }

            case 3: {
                MembershipSyncController membershipSyncController = (MembershipSyncController) this.first;
                TwoArgFunction callback = (TwoArgFunction) this.second;

                // The argument must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                int value = (Integer) obj;

                // The check receives the provideValue method of a MembershipCheck built from
                // callback, index, the incoming value and 1.
                membershipSyncController.checkMembership(new MembershipCheck(callback, this.index, value, 1)::provideValue);
                return Unit.INSTANCE;
            }

            // Any caseId other than 0 to 3 lands here; index is the height handed to adjustOffset
            // next to the child's own height.
            default: {
                VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) this.first;
                SizedLayoutNode sizedLayoutNode2 = (SizedLayoutNode) this.second;
                int height = this.index;

                DrawScope2 drawScope22 = (DrawScope2) obj;
                int cursorOffset = verticalScrollLayoutModifier.cursorOffset;
                ScrollAnchor scrollAnchor = (ScrollAnchor) verticalScrollLayoutModifier.scrollerPosition;
                TextTransformation textTransformation = (TextTransformation) verticalScrollLayoutModifier.transformedText;
                // The layout result may be null, in which case computeFocusRect gets a null scale.
                ClampedMapper clampedMapper = (ClampedMapper) verticalScrollLayoutModifier.textLayoutResultProvider.provideValue();
                TextRect computeFocusRect = TimelineUtils.computeFocusRect(drawScope22, cursorOffset, textTransformation, clampedMapper != null ? clampedMapper.scale : null, false, sizedLayoutNode2.width);

                // The anchor offset is updated from the cursor's focus rect before drawing, so
                // this frame already uses the new offset.
                scrollAnchor.adjustOffset(Orientation2.Vertical, computeFocusRect, height, sizedLayoutNode2.height);
                // The child is drawn shifted up by the rounded offset; an offset of 12.6 draws it
                // at y = -13.
                DrawScope2.drawChild(drawScope22, sizedLayoutNode2, 0, Math.round(-scrollAnchor.offset.getValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
