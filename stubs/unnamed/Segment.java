// Stands in for a library segment of a run: its index, its content and the group it belongs to.
package unnamed;

public final class Segment {
    public final int index;
    public final Object content;
    public final Integer groupId;

    public Segment(int index, Object content, Integer groupId) {
        this.index = index;
        this.content = content;
        this.groupId = groupId;
    }
}
