/*
 * Describes a corner as a list of cubic segments plus a convex flag. transform maps every segment
 * through a point function into a new immutable list and returns a new corner with the same flag,
 * leaving this one unchanged.
 */
package unnamed;

import java.util.List;

public final class CornerPath extends CornerBase {
    public final boolean convex;

    public CornerPath(List list, boolean convex) {
        super(list);
        this.convex = convex;
    }

    @Override
    public CornerBase transform(PackedPointFunction function) {
        ErrorList cubicList = Objects2.newListBuilder();
        List list = this.cubics;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Segments keep their order, so the transformed corner traces the same path in the
            // same direction.
            cubicList.add(((CubicSegment) list.get(i)).transform(function));
        }
        ErrorList immutable = Objects2.toImmutable(cubicList);
        return new CornerPath(immutable, this.convex);
    }

    @Override
    public String toString() {
        TextRuleFunction textRuleFunction = new TextRuleFunction(20);
        // Only the cubics go through the joiner, with a comma separator; the convex flag is
        // appended after it.
        String jointToString = CollectionJoiner.joinToString(this.cubics, ", ", null, null, textRuleFunction, 30);
        return "Corner: cubics=" + jointToString + " convex=" + this.convex;
    }
}
