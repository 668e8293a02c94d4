// Stands in for Compose ui's KeyEvent value class, boxed around the platform key event.
package unnamed;

import android.view.KeyEvent;

public final class BoxedKeyEvent {
    public final KeyEvent a;

    public BoxedKeyEvent(KeyEvent a) {
        this.a = a;
    }
}
