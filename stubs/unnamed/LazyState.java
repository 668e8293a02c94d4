// Stands in for Compose foundation's DraggableState under the name LazyState: a drag hands its deltas in here.
package unnamed;

public interface LazyState extends TimelineListener {
    void dispatchRawDelta(float delta);
}
