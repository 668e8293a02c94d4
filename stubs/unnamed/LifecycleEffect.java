// Stands in for navigation3's view-model decorator effect: while composed it watches the lifecycle, and when the lifecycle is destroyed the entries' view-model stores are dropped.
package unnamed;

public final class LifecycleEffect implements SuspendFunction1 {
    public final int kind;
    public final ViewModelHost host;
    public final JobHolder lifecycle;

    public LifecycleEffect(int kind, ViewModelHost host, JobHolder lifecycle) {
        this.kind = kind;
        this.host = host;
        this.lifecycle = lifecycle;
    }

    @Override
    public Object invoke(Object scope) {
        LifecycleKey observer = new LifecycleKey() {
            @Override
            public void onEvent(LifecycleOwner owner, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_DESTROY) {
                    host.entries.clear();
                }
            }
        };
        lifecycle.addObserver(observer);
        return (kotlinx.coroutines.DisposableHandle) () -> lifecycle.removeObserver(observer);
    }
}
