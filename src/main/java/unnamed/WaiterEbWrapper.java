/*
 * Holds a Waiter and renders as WaiterEB(...) using the waiter's own toString.
 */
package unnamed;

public final class WaiterEbWrapper {

    public final Waiter waiter;

    public WaiterEbWrapper(Waiter waiter) {
        super();
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
