// Stands in for a library type that its callers only name; members come as callers need them.
package unnamed;

public abstract class OffsetController {
    public AnimatableFloat offset;
    // The fraction of a pixel left over from the last step, added to the next.
    public float residual;
    public Bounds bounds;

    public interface Bounds {
        float max();
    }
}
