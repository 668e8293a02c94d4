// Stands in for androidx.lifecycle-compose's LocalLifecycleOwner under a short name: a.a(owner) is the value it provides.
package unnamed;

public final class xz1 {
    public static final xz1 a = new xz1();

    private xz1() {
    }

    /** LocalLifecycleOwner provides owner. */
    public Object a(Object owner) {
        return new Object[]{this, owner};
    }
}
