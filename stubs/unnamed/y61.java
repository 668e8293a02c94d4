// Stands in for the Compose runtime's Composer under its short name; Composer is the one implementation.
package unnamed;

public abstract class y61 {
    /** compoundKeyHash */
    public long T;
    /** inserting */
    public boolean S;

    public abstract Object M();

    public abstract void j0(Object value);

    public abstract void r(boolean isNode);

    public abstract void a0(int key);

    public abstract void b0(int key);

    public abstract void U();

    public abstract boolean R(int changed, boolean dirty);

    public abstract ComposeOwner m();

    public abstract void d0();

    public abstract void m0();

    public abstract void l(Object factory);

    public abstract e23 t();

    public abstract e23 y();

    public abstract boolean g(Object value);

    public abstract boolean i(Object value);

    public abstract boolean h(boolean value);

    public abstract boolean e(int value);

    public abstract boolean d(float value);

    public abstract boolean f(long value);

    /** consume */
    public abstract Object k(Object local);
}
