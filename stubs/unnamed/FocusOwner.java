// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public interface FocusOwner {
    /** Moves focus in a direction (1 next, 2 previous ...); force is unused by these callers' moves. */
    boolean moveFocus(int direction, boolean force);
}
