// Stands in for lifecycle-runtime-compose's LocalLifecycleOwner (nothing provides it unless a screen does).
package unnamed;

public final class LifecycleLocals {
    public static final StateKey owner = new StateKey(1, null);

    private LifecycleLocals() {
    }
}
