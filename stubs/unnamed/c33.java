// Stands in for a library type that its callers only name: a holder of the flag f they latch.
package unnamed;

public abstract class c33 {
    public boolean f;
}
