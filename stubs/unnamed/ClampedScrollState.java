// Stands in for Compose foundation's scroll state as a clamped scroll reads it: the offset and its upper limit.
package unnamed;

public class ClampedScrollState {
    public final FloatSlot offset = new FloatSlot(0.0F);
    public final FloatSlot limit = new FloatSlot(Float.MAX_VALUE);
}
