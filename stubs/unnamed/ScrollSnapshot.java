// Stands in for Compose's accessibility scroll observation: a node's scroll axes and the positions last reported.
package unnamed;

public final class ScrollSnapshot {
    public final int id;
    public final ScrollAxisRangeRef xAxis;
    public final ScrollAxisRangeRef yAxis;
    public Float prevX;
    public Float prevY;

    public ScrollSnapshot(int id, ScrollAxisRangeRef xAxis, ScrollAxisRangeRef yAxis) {
        this.id = id;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }
}
