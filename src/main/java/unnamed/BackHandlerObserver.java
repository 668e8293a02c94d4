/*
 * Lifecycle observer that, on ON_CREATE only, takes the host's OnBackInvokedDispatcher and hands
 * it to backRegistrar for registration; every other event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackHandlerObserver implements TouchEventListener {

    public final BackRegistrar backRegistrar;
    public final ComponentHost host;

    public BackHandlerObserver(BackRegistrar backRegistrar, ComponentHost host) {
        this.backRegistrar = backRegistrar;
        this.host = host;
    }

    @Override // unnamed.TouchEventListener
    public final void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.host.getOnBackInvokedDispatcher();
            this.backRegistrar.register(onBackInvokedDispatcher);
        }
    }
}
