// Stands in for Compose ui's KeyInputModifierNode: a node offered each key event before (e0) and after (k) focus dispatch.
package unnamed;

import android.view.KeyEvent;

public interface KeyInputNodeRef {
    boolean e0(KeyEvent keyEvent);

    boolean k(KeyEvent keyEvent);
}
