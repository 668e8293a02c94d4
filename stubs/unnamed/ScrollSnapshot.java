// Stands in for Compose's accessibility scroll observation: a node's scroll axes and the positions last reported.
package unnamed;

public final class ScrollSnapshot {
    public final int id;
    public final ie3 xAxis;
    public final ie3 yAxis;
    public Float prevX;
    public Float prevY;

    public ScrollSnapshot(int id, ie3 xAxis, ie3 yAxis) {
        this.id = id;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }
}
