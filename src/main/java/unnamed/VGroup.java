/*
 * Group node of a vector image tree: it keeps children, a transform built from translation,
 * rotation, scale and pivot, optional clip paths and an inherited tint. draw rebuilds the matrix
 * and clip path only when they are flagged dirty, then draws every child in list order under a
 * saved canvas state that is restored even if a child throws. insertChild hooks each child to
 * invalidateListener and folds the child's colors into tint, which stays set only while the fills,
 * strokes and child groups agree on one solid RGB color.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VNode {
    public boolean clipPathDirty = true;
    public float[] matrix;
    public ImageSource clipPath;

    public String name = "";
    public float rotation;
    public float translationX;
    public float translationY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float pivotX;
    public float pivotY;
    public List clipPaths = Constants2.CursorWindowAllocationException;
    public boolean matrixDirty = true;
    public final ArrayList children = new ArrayList<>();
    public boolean inheritsTint = true;
    public SuspendFunction1 invalidator;

    public final DispatchingCallback invalidateListener = new DispatchingCallback(14, this);
    public long tint = Color2.Unspecified;

    public VGroup() {
        int defaultValue = VectorConfig.DEFAULT_VALUE;
    }

    @Override
    public void draw(DrawScope drawScope) {
        if (this.matrixDirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = MatrixUtils.identity();
                this.matrix = matrix;
            } else {
                MatrixUtils.reset(matrix);
            }
            // Pivot first, then rotate and scale, then undo the pivot, so rotation and scale act
            // around (pivotX, pivotY); with pivot (10, 10), scale 2 and no translation, the point
            // (10, 10) stays where it is.
            MatrixUtils.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            MatrixUtils.rotate(matrix, this.rotation);
            MatrixUtils.scale(matrix, this.scaleX, this.scaleY);
            MatrixUtils.translate(matrix, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }

        if (this.clipPathDirty) {
            // With no clip paths nothing is built, yet the flag is still cleared; draw then skips
            // clipping because the list is empty.
            if (!this.clipPaths.isEmpty()) {
                ImageSource clipPath = this.clipPath;
                if (clipPath == null) {
                    clipPath = PathHelpers.createPathWrapper();
                    this.clipPath = clipPath;
                }
                BaseNode.applyClip(this.clipPaths, clipPath);
            }

            this.clipPathDirty = false;
        }

        DrawContext params = drawScope.getDrawParams();
        long savedState = params.save();

        params.canvas().flush();

        try {
            // The matrix and clip go to the delegate context's canvas, inside the state saved
            // above and undone by restoreCanvas.
            DrawContext target = (DrawContext) ((LockWrapper) params.wrapper).delegate;
            float[] matrix = this.matrix;
            if (matrix != null) {
                target.canvas().concat(matrix);
            }

            ImageSource clipPath = this.clipPath;
            if (!this.clipPaths.isEmpty() && clipPath != null) {
                target.canvas().clipPath(clipPath);
            }

            ArrayList children = this.children;
            int i = 0;

            for(int len = children.size(); i < len; ++i) {
                VNode node = (VNode) children.get(i);
                node.draw(drawScope);
            }
        } finally {
            ResourceUtils.restoreCanvas(params, savedState);
        }

    }

    @Override
    public SuspendFunction1 getInvalidator() {
        return this.invalidator;
    }

    @Override
    public void setInvalidator(DispatchingCallback invalidator) {
        this.invalidator = invalidator;
    }

    public void insertChild(int index, VNode node) {
        ArrayList children = this.children;
        // An index inside the list replaces the child there; any larger index appends it at the
        // end.
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        this.updateInheritedTint(node);
        node.setInvalidator(this.invalidateListener);
        this.invalidate();
    }

    public void updateTint(long color) {
        // A color equal to 16L is skipped, and a tint equal to 16L simply adopts the color;
        // otherwise only red, green and blue are compared, so colors that differ in alpha alone
        // keep the tint.
        if (this.inheritsTint && color != 16L) {
            long tint = this.tint;
            if (tint == 16L) {
                this.tint = color;
            } else {
                int defaultValue = VectorConfig.DEFAULT_VALUE;
                if (Color2.red(tint) != Color2.red(color) || Color2.green(tint) != Color2.green(color) || Color2.blue(tint) != Color2.blue(color)) {
                    this.inheritsTint = false;
                    this.tint = Color2.Unspecified;
                }

            }
        }
    }

    public void updateInheritedTint(VNode node) {
        DrawBlock brush;
        // Solid fills and strokes feed their color into updateTint; any other brush, or a child
        // group that does not inherit, stops inheritance and resets tint. Null brushes and other
        // node types change nothing.
        if (node instanceof VPath) {
            VPath path = (VPath)node;
            brush = path.fill;
            if (this.inheritsTint && brush != null) {
                if (brush instanceof SolidColor) {
                    this.updateTint(((SolidColor) brush).color);
                } else {
                    this.inheritsTint = false;
                    this.tint = Color2.Unspecified;
                }
            }

            brush = path.stroke;
            if (this.inheritsTint && brush != null) {
                if (brush instanceof SolidColor) {
                    this.updateTint(((SolidColor) brush).color);
                    return;
                }

                this.inheritsTint = false;
                this.tint = Color2.Unspecified;
                return;
            }
        } else if (node instanceof VGroup) {
            VGroup group = (VGroup) node;
            if (group.inheritsTint && this.inheritsTint) {
                this.updateTint(group.tint);
            } else {
                this.inheritsTint = false;
                this.tint = Color2.Unspecified;
            }
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VGroup: ").append(this.name);
        ArrayList children = this.children;
        int i = 0;

        for(int len = children.size(); i < len; ++i) {
            VNode node = (VNode) children.get(i);
            // Each child goes on its own line after a tab, following the group name.
            builder.append("\t").append(node.toString()).append("\n");
        }

        return builder.toString();
    }
}
