// Stands in for Compose UI's VNode: a node of a vector image tree that draws itself and reports a change to its owner.
package unnamed;

public abstract class VNode {
    public abstract void draw(DrawScope drawScope);

    public abstract SuspendFunction1 getInvalidator();

    public abstract void setInvalidator(DispatchingCallback invalidator);

    /** Tells the owner (the parent group's listener, or the image's painter) that this node must be drawn again. */
    public final void invalidate() {
        SuspendFunction1 invalidator = getInvalidator();
        if (invalidator != null) {
            invalidator.invoke(this);
        }
    }
}
