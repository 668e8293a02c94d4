/*
 * Routes key events to two optional listeners: e0 calls preKeyListener and k calls keyListener.
 * Each wraps the event in a BoxedKeyEvent and reads the listener's result as a Boolean. A null
 * listener makes the method return false, leaving the event unhandled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventInterceptor extends ModifierNode2 implements KeyInputNodeRef {
    public SingleArgLambda keyListener;
    public SingleArgLambda preKeyListener;

    @Override
    public final boolean e0(KeyEvent keyEvent) {
        SingleArgLambda listener = this.preKeyListener;
        return listener != null ? ((Boolean) listener.i(new BoxedKeyEvent(keyEvent))).booleanValue() : false;
    }

    @Override
    public final boolean k(KeyEvent keyEvent) {
        SingleArgLambda listener = this.keyListener;
        return listener != null ? ((Boolean) listener.i(new BoxedKeyEvent(keyEvent))).booleanValue() : false;
    }
}
