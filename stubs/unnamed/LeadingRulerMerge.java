// Stands in for Compose UI's innermostOf merge of start or top edges: the innermost is the largest value.
package unnamed;

public final class LeadingRulerMerge {
    public final EdgeRuler[] rulers;
    // 1 for start edges, 0 for top edges.
    public final int axis;

    public LeadingRulerMerge(EdgeRuler[] rulers, int axis) {
        this.rulers = rulers;
        this.axis = axis;
    }
}
