// Stands in for Compose UI's attach listener of an owner's layer factory (kind 0): the application callbacks are
// registered while the owner is attached, at most once (CompositionViewStrategy registers them when already attached).
package unnamed;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object owner;

    public AttachListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        CompositionViewStrategy strategy = (CompositionViewStrategy) owner;
        if (!strategy.registered) {
            view.getContext().getApplicationContext().registerComponentCallbacks(strategy.componentCallbacks);
            strategy.registered = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        CompositionViewStrategy strategy = (CompositionViewStrategy) owner;
        if (strategy.registered) {
            view.getContext().getApplicationContext().unregisterComponentCallbacks(strategy.componentCallbacks);
            strategy.registered = false;
        }
    }
}
