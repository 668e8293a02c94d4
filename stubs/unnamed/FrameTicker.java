// Stands in for a ticker that posts its frame callbacks on a handler.
package unnamed;

import android.os.Handler;

public class FrameTicker {
    public final Handler handler;

    public FrameTicker(Handler handler) {
        this.handler = handler;
    }
}
