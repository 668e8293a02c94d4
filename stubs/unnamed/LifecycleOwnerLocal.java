// Stands in for androidx.lifecycle-compose's LocalLifecycleOwner under a short name: a.a(owner) is the value it provides.
package unnamed;

public final class LifecycleOwnerLocal {
    public static final LifecycleOwnerLocal a = new LifecycleOwnerLocal();

    private LifecycleOwnerLocal() {
    }

    /** LocalLifecycleOwner provides owner. */
    public Object a(Object owner) {
        return new Object[]{this, owner};
    }
}
