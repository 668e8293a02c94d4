// Stands in for Compose UI's innermostOf merge of end or bottom edges: the innermost is the smallest value.
package unnamed;

public final class TrailingRulerMerge {
    public final EdgeRuler[] rulers;
    // 1 for end edges, 0 for bottom edges.
    public final int axis;

    public TrailingRulerMerge(EdgeRuler[] rulers, int axis) {
        this.rulers = rulers;
        this.axis = axis;
    }
}
