/*
 * Holds a border's width, brush and shape as an element that creates a fresh BorderModifierNode in
 * getState and updates an existing node in setState. setState compares each of the three values
 * with the node's own. It assigns only the ones that differ and calls Z0 on node.z for each
 * change; a shape change also hands the node to StateCollector.F. equals, hashCode and toString
 * all use the same three values, with width compared by DpValue.b and printed by DpValue.c.
 */
package unnamed;

public final class BorderModifierNodeElement extends AbstractStateHolder {
    public final SolidBrush brush;
    public final float width;
    public final Shape shape;

    public BorderModifierNodeElement(float f, SolidBrush brush, Shape shape) {
        this.width = f;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final ModifierNode2 getState() {
        return new BorderModifierNode(this.width, this.brush, this.shape);
    }

    @Override
    public final void setState(ModifierNode2 modifierNode2) {
        // The cast expects a node made by getState of this class; any other ModifierNode2 type
        // throws ClassCastException here.
        BorderModifierNode node = (BorderModifierNode) modifierNode2;
        float f = node.borderWidth;
        float f2 = this.width;
        // Width is compared with DpValue.b, the same check equals uses.
        if (!DpValue.b(f, f2)) {
            node.borderWidth = f2;
            node.z.Z0();
        }
        SolidBrush oldBrush = node.brush;
        SolidBrush newBrush = this.brush;
        if (!CollectionUtils2.h(oldBrush, newBrush)) {
            node.brush = newBrush;
            node.z.Z0();
        }
        Shape oldShape = node.shape;
        Shape newShape = this.shape;
        if (!CollectionUtils2.h(oldShape, newShape)) {
            node.shape = newShape;
            node.z.Z0();
            // Only a shape change reaches StateCollector.F; width and brush changes stop at Z0.
            StateCollector.F(node);
        }
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof BorderModifierNodeElement) && DpValue.b(this.width, ((BorderModifierNodeElement) other).width) && this.brush.equals(((BorderModifierNodeElement) other).brush) && CollectionUtils2.h(this.shape, ((BorderModifierNodeElement) other).shape));
    }

    public final int hashCode() {
        // Combines the fields as ((widthHash * 31) + brushHash) * 31 + shapeHash.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    public final String toString() {
        return "BorderModifierNodeElement(width=" + DpValue.c(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }
}
