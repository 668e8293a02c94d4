/*
 * Lets one back-press callback be switched on and off against an Android back-invocation
 * dispatcher. The constructor picks the callback type by exact platform level, and setEnabled
 * registers or unregisters that callback at the fixed priority.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHandler extends BackCallbackBase {
  public final OnBackInvokedCallback callback;
  public final OnBackInvokedDispatcher dispatcher;
  public final int priority;
  /**
   * Tracks whether callback is currently registered with dispatcher, so repeated setEnabled calls
   * with the same value make no dispatcher calls.
   */
  public boolean registered;

  public BackCallbackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
    this.dispatcher = dispatcher;
    this.priority = priority;

    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
      this.callback = new DispatchingCallback(1, this);
    } else {
      this.callback = new DefaultBackCallback(this);
    }
  }

  @Override
  public final void setEnabled(boolean enabled) {
    if (enabled && !this.registered) {
      this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
      this.registered = true;
    } else if (!enabled && this.registered) {
      this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
      this.registered = false;
    }
  }
}
