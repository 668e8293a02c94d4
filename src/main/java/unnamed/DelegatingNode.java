/*
 * Focus node that forwards every focus event to handler.callback; handler is read without a null
 * check, so it must be set before the first event.
 */
package unnamed;

public final class DelegatingNode extends ModifierNode2 implements FocusListenerNode {
    public FocusCallbackHolder handler;

    @Override // unnamed.FocusListenerNode
    public final void onFocusEvent(FocusStateRef event) {
        this.handler.callback.call(event);
    }
}
