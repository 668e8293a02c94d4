// Stands in for Compose UI's popup layout as its content reads it: whether it can be placed, and its content's size.
package unnamed;

public interface PositionTracker {
    boolean getCanCalculatePosition();

    void setContentSize(long size);
}
