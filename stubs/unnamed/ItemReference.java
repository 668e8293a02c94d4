// Stands in for Compose UI's lookahead-capable placeable: a measurable that is its own measure scope, keeps the
// constraints it was measured with, its measure result and the alignment lines it reported. Nothing is drawn, so
// placing it only runs its children's placement.
package unnamed;

public abstract class ItemReference extends SizedLayoutNode implements Measurable, MeasureScope {
    /** The coordinator a lookahead delegate works for; null for a coordinator itself. */
    public final ItemWrapper scope;
    public final AlignmentCache alignmentCache = new AlignmentCache();
    public long measuredConstraints;
    public MeasureResult measureResult;

    public ItemReference() {
        this(null);
    }

    public ItemReference(ItemWrapper scope) {
        this.scope = scope;
    }

    /** Called when the delegate is dropped. */
    public void onDiscard() {
    }

    /** The position of line in this placeable, or Integer.MIN_VALUE when it has none. */
    public int getAlignment(ModifierHolder line) {
        Integer value = alignmentCache.values.get(line);
        return value != null ? value : Integer.MIN_VALUE;
    }

    public int alignmentOffset(ModifierHolder line) {
        return getAlignment(line);
    }

    public final void updateConstraints(long constraints) {
        measuredConstraints = constraints;
        setConstraints(constraints);
    }

    public final void setMeasuredResult(MeasureResult result) {
        measureResult = result;
        setMeasuredSize((long) result.getWidth() << 32 | result.getHeight() & 0xffffffffL);
    }

    @Override
    public void placeAt(long position, float zIndex, Callback1 layerBlock) {
        this.position = position;
        if (measureResult != null) {
            measureResult.placeChildren();
        }
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public Object getPlacementScope() {
        return this;
    }

    @Override
    public float getDensity() {
        return 1.0F;
    }

    @Override
    public float getFontScale() {
        return 1.0F;
    }
}
