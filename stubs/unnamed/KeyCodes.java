// Stands in for Compose UI's Key values: a key is the platform key code in the high 32 bits of a long.
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final long BACK = (long) KeyEvent.KEYCODE_BACK << 32;

    private KeyCodes() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
