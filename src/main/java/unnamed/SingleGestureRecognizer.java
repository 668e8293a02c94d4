/*
 * Clickable node that recognizes a single tap along two pointer paths. onSyncEvent tracks a
 * TrackedPointer in pendingRecord, and onPointerEvent tracks a Sample in pendingPointer. On the
 * Main pass, a down is consumed and remembered. A later event in which every pointer lifted
 * completes the tap, while a consumed pointer or one that is out of slop or out of bounds cancels
 * it. On the Final pass, another consumed pointer cancels the tap, and a recognized state drops
 * back to idle. gestureState moves through waiting, recognized and idle.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public class SingleGestureRecognizer extends ClickableNodeBase {
    public TrackedPointer pendingRecord;
    public Sample pendingPointer;

    public SingleGestureRecognizer(InteractionEmitter interactionSource, IndicationNodeFactory indicationFactory, boolean z, boolean z2, String str, SemanticsRole role, ValueProvider valueProvider) {
        super(interactionSource, indicationFactory, z, z2, str, role, valueProvider);
    }

    /**
     * Key events are never consumed in preview.
     */
    @Override
    public final boolean onKeyPreview(KeyEvent keyEvent) {
        return false;
    }

    /**
     * Every key-up handed to this node fires the click, with no check of which key it was.
     */
    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        invokeOnClick();
    }

    /**
     * A cancel affects only the sync path, clearing pendingRecord.
     */
    @Override
    public final void onCancel() {
        resetGesture(true);
    }

    /**
     * Emits a release for a press that is still open before dropping it, then cancels the sample
     * path.
     */
    @Override
    public final void onReset() {
        InteractionEmitter source = this.interactionSource;
        if (source != null) {
            PressStart press = this.pressInteraction;
            if (press != null) {
                source.tryEmit(new PressRelease(press));
            }
        }
        this.pressInteraction = null;
        resetGesture(false);
    }

    @Override
    public final void onSyncEvent(ItemCache event, Dispatchers2 pass) {
        ArrayList changes = (ArrayList) event.changes;
        initIndicationIfNeeded();
        // A TrackingNode is created and delegated once, on the first sync event that arrives with
        // tracking on.
        if (this.tracking && this.tracker == null) {
            TrackingNode trackingNode = new TrackingNode(this);
            delegate(trackingNode);
            this.tracker = trackingNode;
        }
        if (pass == Dispatchers2.Main) {
            // With no pending record, the event is ignored unless some change reports
            // changedToDown.
            if (this.pendingRecord == null) {
                int size = changes.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        return;
                    }
                    if (Checks.changedToDown((TrackedPointer) changes.get(i))) {
                        break;
                    } else {
                        i++;
                    }
                }
                // The first change in the list is consumed and becomes the pending record. Under
                // tracking, the state becomes waiting and onTrackedPress is called.
                TrackedPointer first = (TrackedPointer) changes.get(0);
                first.consumed = true;
                this.pendingRecord = first;
                if (this.tracking) {
                    this.gestureState = "waiting";
                    onTrackedPress(first);
                    return;
                }
                return;
            }
            int size2 = changes.size();
            int i2 = 0;
            while (true) {
                if (i2 < size2) {
                    TrackedPointer pointer = (TrackedPointer) changes.get(i2);
                    // Skips pointers that are unconsumed and have just lifted. Reaching the end of
                    // the list means every pointer did, which completes the tap.
                    if (!pointer.consumed && !pointer.pressed && pointer.previousPressed) {
                        i2++;
                    } else {
                        // The slop is read from the view-configuration local only once some
                        // pointer is still down or already consumed.
                        float touchSlop = ((TouchConfig) PaintFactory.currentValueOf(this, CompositionLocals.localViewConfiguration)).touchSlop();

                        int size3 = changes.size();
                        for (int i3 = 0; i3 < size3; i3++) {
                            TrackedPointer other = (TrackedPointer) changes.get(i3);
                            long position = other.position;
                            TrackedPointer pending = this.pendingRecord;
                            // Distance is measured from the pending press position: with a slop of
                            // 8, a move of 10 cancels, while a move of exactly 8 stays pending.
                            boolean outOfSlop = Math.abs(PointerOrigin.distance(PointerOrigin.subtract(position, pending.position))) > touchSlop;
                            if (other.consumed || outOfSlop) {
                                resetGesture(true);
                                return;
                            }
                        }
                        return;
                    }
                } else {
                    ((TrackedPointer) changes.get(0)).consumed = true;
                    if (this.tracking) {
                        this.gestureState = "recognized";
                        TrackedPointer pending = this.pendingRecord;
                        onRecognized(pending.position, true);
                        invokeOnClick();
                    }
                    // pendingRecord is cleared whether or not tracking is on, so the next down can
                    // start a new tap.
                    this.pendingRecord = null;
                    return;
                }
            }
        } else if (pass == Dispatchers2.Final) {
            // Pointers are compared with the pending record by reference, so only a consumed
            // pointer other than the pending one cancels.
            if (this.pendingRecord != null) {
                int size4 = changes.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    TrackedPointer pointer = (TrackedPointer) changes.get(i4);
                    if (pointer.consumed && pointer != this.pendingRecord) {
                        resetGesture(true);
                        break;
                    }
                }
            }
            // A recognized state lasts until the Final pass of the same event, then returns to
            // idle.
            if (Objects2.areEqual(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    @Override
    public final void onPointerEvent(TouchEventState event, Dispatchers2 pass, long bounds) {
        // The base handler runs first, for every pass.
        super.onPointerEvent(event, pass, bounds);
        if (pass == Dispatchers2.Main) {
            if (this.pendingPointer != null) {
                List list = event.pointers;
                int size = list.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        i = -1;
                        break;
                    } else if (!ErrorLogger.changedToUp((Sample) list.get(i))) {
                        break;
                    } else {
                        i++;
                    }
                }
                // i ends as -1 only when every pointer changed to up; otherwise it stops at the
                // first pointer that did not.
                if (i == -1) {
                    ((Sample) list.get(0)).consume();
                    if (this.tracking) {
                        this.gestureState = "recognized";
                        Sample pending = this.pendingPointer;
                        onRecognized(pending.position, false);
                        invokeOnClick();
                    }
                    this.pendingPointer = null;
                    return;
                }
                // Any pointer that is consumed, or that isOutOfBounds reports outside the bounds
                // widened by this padding, cancels the sample path.
                long padding = extendedTouchPadding(bounds);

                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    Sample pointer = (Sample) list.get(i2);
                    if (pointer.isConsumed()) {
                        resetGesture(false);
                        return;
                    } else {
                        if (ErrorLogger.isOutOfBounds(pointer, bounds, padding)) {
                            resetGesture(false);
                            return;
                        }
                    }
                }
                return;
            }

            // Only a first down (firstDownChanged with true, false) starts a new pending sample,
            // and its first pointer is consumed.
            boolean firstDown = PointerChecks.firstDownChanged(event, true, false);
            if (firstDown) {
                Sample first = (Sample) event.pointers.get(0);
                first.consume();
                this.pendingPointer = first;
                if (this.tracking) {
                    this.gestureState = "waiting";
                    onPointerWaiting(first);
                    return;
                }
                return;
            }
            return;
        }

        if (pass == Dispatchers2.Final) {
            if (this.pendingPointer != null) {
                List list2 = event.pointers;
                int size3 = list2.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Sample pointer = (Sample) list2.get(i3);
                    if (pointer.isConsumed() && pointer != this.pendingPointer) {
                        resetGesture(false);
                        break;
                    }
                }
            }
            if (Objects2.areEqual(this.gestureState, "recognized")) {
                this.gestureState = "idle";
            }
        }
    }

    /**
     * z selects the path: true clears pendingRecord and false clears pendingPointer, leaving the
     * other path's pending pointer in place. onGestureCancelled is told which path was cancelled,
     * and the state always returns to idle.
     */
    public final void resetGesture(boolean z) {
        if (z) {
            this.pendingRecord = null;
        } else {
            this.pendingPointer = null;
        }
        onGestureCancelled(z);
        this.gestureState = "idle";
    }
}
