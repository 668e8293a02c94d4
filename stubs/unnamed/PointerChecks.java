// Stands in for Compose UI's pointer-change checks over a whole event.
package unnamed;

import java.util.List;

public final class PointerChecks {
    private PointerChecks() {
    }

    /**
     * Whether the event's pointers changed to down: all of them, or any one when anyPointer; with
     * requireUnconsumed a consumed change does not count.
     */
    public static boolean firstDownChanged(TouchEventState event, boolean requireUnconsumed, boolean anyPointer) {
        List pointers = event.pointers;
        if (pointers.isEmpty()) {
            return false;
        }
        for (Object p : pointers) {
            Sample s = (Sample) p;
            boolean down = (!requireUnconsumed || !s.isConsumed()) && s.pressed && !s.previousPressed;
            if (down == anyPointer) {
                return anyPointer;
            }
        }
        return !anyPointer;
    }
}
