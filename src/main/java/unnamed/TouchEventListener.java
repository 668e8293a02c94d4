/*
 * Callback that receives a lifecycle owner together with the lifecycle event it reported.
 */
package unnamed;

public interface TouchEventListener extends LifecycleKey {
    public abstract void onEvent(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent);
}
