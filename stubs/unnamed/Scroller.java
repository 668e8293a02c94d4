// Stands in for Compose foundation's ScrollableState built from a delta consumer (rememberScrollableState).
package unnamed;

public interface Scroller {
    float dispatchDelta(float delta);
}
