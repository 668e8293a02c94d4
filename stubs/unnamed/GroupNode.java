// Stands in for Compose vector graphics' VectorGroup: a named, transformed group of paths and groups in an icon.
package unnamed;

import java.util.List;

/**
 * Unlike Compose's VectorGroup, this stub is neither a VectorNode nor Iterable: its children are a
 * raw public list, not kept private and reached by index or iteration.
 */
public final class GroupNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final List children;

    public GroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, List children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GroupNode)) {
            return false;
        }
        GroupNode g = (GroupNode) o;
        return java.util.Objects.equals(name, g.name) && rotation == g.rotation && pivotX == g.pivotX && pivotY == g.pivotY
                && scaleX == g.scaleX && scaleY == g.scaleY && translationX == g.translationX && translationY == g.translationY
                && java.util.Objects.equals(clipPathData, g.clipPathData) && java.util.Objects.equals(children, g.children);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children);
    }
}
