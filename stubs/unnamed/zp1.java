// Stands in for Compose ui's KeyEvent value class, boxed around the platform key event.
package unnamed;

import android.view.KeyEvent;

public final class zp1 {
    public final KeyEvent a;

    public zp1(KeyEvent a) {
        this.a = a;
    }
}
