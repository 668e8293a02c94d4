// Stands in for Compose UI's Ruler: one edge line of a RectRulers that a layout places; a derived edge is merged from others.
package unnamed;

public final class EdgeRuler {
    // 1 for a start or top edge, 0 for an end or bottom edge.
    public final int kind;
    // Null for a named edge; else the merge over other edges (LeadingRulerMerge or TrailingRulerMerge).
    public final Object calculation;

    public EdgeRuler(int kind, Object calculation) {
        this.kind = kind;
        this.calculation = calculation;
    }
}
