package unnamed;

import android.view.KeyEvent;

/**
 * Both hooks return false when their listener is null, leaving the event unhandled; otherwise the
 * listener's Boolean decides.
 */
public final class KeyEventInterceptor extends ModifierNode2 implements cq1 {
    public y51 keyListener;
    public y51 preKeyListener;

    @Override
    public final boolean e0(KeyEvent keyEvent) {
        y51 listener = this.preKeyListener;
        return listener != null ? ((Boolean) listener.i(new zp1(keyEvent))).booleanValue() : false;
    }

    @Override
    public final boolean k(KeyEvent keyEvent) {
        y51 listener = this.keyListener;
        return listener != null ? ((Boolean) listener.i(new zp1(keyEvent))).booleanValue() : false;
    }
}
