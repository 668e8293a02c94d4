/*
 * Base for a measured layout node. measuredSize packs width in the high and height in the low 32
 * bits. width and height are that size clamped into the constraint bounds. Setting a changed size
 * or changed constraints recomputes width, height and position; equal values skip the work.
 * Placement always ends in the abstract placeAt.
 */
package unnamed;

public abstract class SizedLayoutNode {
    public int width;
    public int height;
    public long measuredSize = 0L;
    public long constraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;
    public long position = 0L;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMeasuredHeight() {
        return (int) (measuredSize & 0xffffffffL);
    }

    public Object getParentData() {
        return null;
    }

    public int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    /**
     * Example: measured 120 by 50 under a max width of 100 and a min height of 60 gives width 100,
     * height 60, and position x = (100 - 120) / 2 = -10, y = (60 - 50) / 2 = 5.
     */
    public final void recalculateWidthAndHeight() {
        this.width = MathUtils.clamp((int) (this.measuredSize >> 32), LayoutConstraints.minWidth(this.constraints), LayoutConstraints.maxWidth(this.constraints));
        int height = this.height = MathUtils.clamp((int) (this.measuredSize & 0xffffffffL), LayoutConstraints.minHeight(this.constraints), LayoutConstraints.maxHeight(this.constraints));
        int width = this.width;
        long measuredSize = this.measuredSize;
        // Half the difference between the clamped and measured size, packed as x in the high and y in the low 32 bits.
        position = (long) ((width - (int) (measuredSize >> 32)) / 2) << 32 | 0xffffffffL & (height - (int) (measuredSize & 0xffffffffL)) / 2;
    }

    public abstract void placeAt(long j, float f, Callback1 callback);

    public final void placeInternal(long j, float f, Callback1 callback) {
        placeAt(j, f, callback);
    }

    /**
     * The layer is ignored and placeAt gets a null callback.
     */
    public void placeWithLayer(long j, float f, LayerCallback layer) {
        placeAt(j, f, null);
    }

    public final void setMeasuredSize(long j) {
        // Only a changed size triggers the recompute, so repeated equal sizes cost nothing.
        if (!SizeValues.areEqual(this.measuredSize, j)) {
            this.measuredSize = j;
            recalculateWidthAndHeight();
        }
    }

    public final void setConstraints(long j) {
        if (!LayoutConstraints.areEqual(this.constraints, j)) {
            this.constraints = j;
            recalculateWidthAndHeight();
        }
    }
}
