// Stands in for a library type under its short name: a walk that settles its state (h), says whether it reached a position (g) and keeps whether it is done (q).
package unnamed;

public abstract class SettlingWalker {
    public boolean q;
    public Object o;
    public Object n;

    public abstract void h();

    public abstract boolean g(Object target, int position);
}
