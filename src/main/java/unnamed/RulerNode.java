/*
 * Set of four edge rulers, built in one of two ways. A combined node holds an array of other
 * nodes: each of its edges is a new EdgeRuler that merges the matching edge of every child, with
 * start and top using the leading merge and end and bottom the trailing merge. A named node holds
 * a description, and its edges have no merge function. toString renders the two kinds differently,
 * reading the kind field to know how to cast the payload.
 */
package unnamed;

import java.io.Serializable;

public final class RulerNode {

    public final EdgeRuler startEdge;

    public final EdgeRuler endEdge;

    public final EdgeRuler topEdge;

    public final EdgeRuler bottomEdge;

    // 0 = combination of other rulers, 1 = named rulers
    public final int kind;
    /**
     * Holds the caller's array itself, not a copy, so later changes to that array show up in
     * toString. The edges, however, are fixed at construction.
     */
    public final Serializable payload; // RulerNode[] when combined, the name when named

    public final EdgeRuler getStartEdge() {
        return startEdge;
    }

    public final EdgeRuler getEndEdge() {
        return endEdge;
    }

    public final EdgeRuler getTopEdge() {
        return topEdge;
    }

    public final EdgeRuler getBottomEdge() {
        return bottomEdge;
    }

    // Combines the edges of the given rulers
    public RulerNode(final RulerNode[] rulers) {
        kind = 0;
        payload = rulers;

        int size = ((RulerNode[]) payload).length;

        EdgeRuler[] starts = new EdgeRuler[size];
        for (int i = 0; i < size; i++) {
            starts[i] = ((RulerNode[]) payload)[i].getStartEdge();
        }
        // Start and top edges pass 1 as the EdgeRuler's first argument; end and bottom pass 0. The
        // merge's second argument is 1 for start and end, and 0 for top and bottom.
        startEdge = new EdgeRuler(1, new LeadingRulerMerge(starts, 1));

        EdgeRuler[] ends = new EdgeRuler[((RulerNode[]) payload).length];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = ((RulerNode[]) payload)[i].getEndEdge();
        }
        endEdge = new EdgeRuler(0, new TrailingRulerMerge(ends, 1));

        EdgeRuler[] tops = new EdgeRuler[((RulerNode[]) payload).length];
        for (int i = 0; i < tops.length; i++) {
            tops[i] = ((RulerNode[]) payload)[i].getTopEdge();
        }
        topEdge = new EdgeRuler(1, new LeadingRulerMerge(tops, 0));

        EdgeRuler[] bottoms = new EdgeRuler[((RulerNode[]) payload).length];
        for (int i = 0; i < bottoms.length; i++) {
            bottoms[i] = ((RulerNode[]) payload)[i].getBottomEdge();
        }
        bottomEdge = new EdgeRuler(0, new TrailingRulerMerge(bottoms, 0));
    }

    // Named rulers
    public RulerNode(final String description) {
        // Named nodes still get four distinct edge objects with the same first arguments as the
        // combined kind, but with a null merge.
        kind = 1;
        payload = description;

        startEdge = new EdgeRuler(1, null);

        endEdge = new EdgeRuler(0, null);

        topEdge = new EdgeRuler(1, null);

        bottomEdge = new EdgeRuler(0, null);
    }

    @Override
    public String toString() {
        // Only kind 0 holds an array; any other kind is read as the named form.
        if (kind == 0) {
            // Combined rulers: "innermostOf(a, b, c)"
            RulerNode[] arr = (RulerNode[]) payload;

            StringBuilder builder = new StringBuilder();
            builder.append("innermostOf(");

            int i = 0;

            for (RulerNode element : arr) {
                // The counter puts ", " before every element except the first. Children a and b
                // give innermostOf(a, b), with each element written by SharedUtils.appendElement.
                i++;
                if (i > 1) {
                    builder.append(", ");
                }
                SharedUtils.appendElement(builder, element, null);
            }

            builder.append(")");
            return builder.toString();

        } else {
            // Named rulers: "RectRulers(description)"
            String description = (String) payload;

            return StringConcat.concat("RectRulers(", description, ")");
        }
    }
}
