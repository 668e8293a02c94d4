/*
 * One function class with four behaviours chosen by mode. Modes 0 and 2 place a measured node at
 * (originX, originY). Mode 1 centres the node in an area originX wide and originY high. Any other
 * mode adds the text-selection path between two offsets of a line to a target path, converting the
 * offsets, validating the range and moving the path to the line's top.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class SelectionPathDrawer implements UnaryFunction {
    public final int mode;
    /**
     * Read as the area height in mode 1 and as the end offset in the selection mode.
     */
    public final int originY;
    /**
     * Holds a SizedLayoutNode for modes 0 to 2 and an ImageSource for every other mode.
     */
    public final Object bounds;
    /**
     * Read as the area width in mode 1 and as the start offset in the selection mode.
     */
    public final int originX;

    public SelectionPathDrawer(Object obj, int i, int i2, int i3) {
        this.mode = i3;
        this.bounds = obj;
        this.originX = i;
        this.originY = i2;
    }

    /**
     * Always builds the centring mode. Note the argument order: width, node, height.
     */
    public SelectionPathDrawer(int i, SizedLayoutNode sizedLayoutNode, int i2) {
        this.mode = 1;
        this.originX = i;
        this.bounds = sizedLayoutNode;
        this.originY = i2;
    }

    @Override
    public Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                DrawScope2.place((DrawScope2) obj, (SizedLayoutNode) this.bounds, this.originX, this.originY);
                return unit;
            case 1:
                SizedLayoutNode placeable = (SizedLayoutNode) this.bounds;
                // Example: an area 100 wide with a node 60 wide gives x = round(40 / 2.0) = 20. A
                // node larger than the area gives a negative offset.
                DrawScope2.place((DrawScope2) obj, placeable, MathUtils.roundToInt((this.originX - placeable.width) / 2.0f), MathUtils.roundToInt((this.originY - placeable.height) / 2.0f));
                return unit;
            case 2:
                SizedLayoutNode placeable2 = (SizedLayoutNode) this.bounds;
                DrawScope2.place((DrawScope2) obj, placeable2, this.originX, this.originY);
                return unit;
            default:
                ImageSource target = (ImageSource) this.bounds;
                LineBox line = (LineBox) obj;
                LineLayoutInfo info = line.layout;
                // Both offsets are converted by the line before use, and the range check below
                // applies to the converted values.
                int start = line.localOffsetFor(this.originX);
                int end = line.localOffsetFor(this.originY);
                CharSequence text = info.text;
                // Rejects a negative start, a start after the end, or an end past the text length;
                // for example, start 5 with end 3 is reported through StateGraph.require.
                if (start < 0 || start > end || end > text.length()) {
                    StateGraph.require(Utils.newBuilder(start, end, "start(", ") or end(", ") is out of range [0..").append(text.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayoutBox box = info.layout;
                box.textLayout.getSelectionPath(start, end, path);
                int topPadding = box.verticalOffset;
                // Moves the path down by the layout's vertical offset, skipping the work when the
                // offset is 0 or the path is empty.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topPadding);
                }
                float top = line.top;
                // Packs the (0, top) offset into one long: x in the high bits, y in the low bits
                long packed = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                Matrix matrix = new Matrix();
                // The packed value unpacks back to x = 0 and y = top, so the matrix only shifts
                // the path down to the line's top.
                matrix.setTranslate(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                path.transform(matrix);
                // The path is added to the target's path with no further offset.
                target.path.addPath(path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
                return unit;
        }
    }
}
