/*
 * Turns fling gestures into focus moves on the host's view. Only onFling has an effect; every
 * other gesture is reported as handled or ignored.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusGestureListener implements GestureDetector.OnGestureListener {
    public final FocusHost $tmp0;

    public FocusGestureListener(FocusHost focusHost) {
        this.$tmp0 = focusHost;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        FocusHost focusHost = this.$tmp0;
        ViewServicesDispatcher viewServicesDispatcher = focusHost.dispatcher;
        // A locked host ignores flings entirely.
        if (!focusHost.locked) {
            int i = focusHost.orientation;
            // Orientation 1 acts only on mostly horizontal flings and orientation 2 only on mostly
            // vertical ones. Other orientations, and flings with equal magnitudes on both axes, do
            // nothing. A positive velocity on the dominant axis moves focus in direction 1,
            // otherwise direction 2; for example, velocities 500 and 100 under orientation 1 give
            // direction 1.
            if (i == 1) {
                if (Math.abs(f) > Math.abs(f2)) {
                    ((FocusOwner) viewServicesDispatcher.view.getFocusOwner()).moveFocus(f > 0.0f ? 1 : 2, false);
                }
            } else if (i == 2 && Math.abs(f2) > Math.abs(f)) {
                ((FocusOwner) viewServicesDispatcher.view.getFocusOwner()).moveFocus(f2 > 0.0f ? 1 : 2, false);
            }
        }
        // Returns true even when no focus moved.
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
