/*
 * Layout modifier that measures its child with one constraint bound lifted to Integer.MAX_VALUE,
 * reports the child's width with a height capped by the incoming constraint, and leaves placement
 * to a ScrollPlacementBlock holding this modifier, the placeable and that height. The four
 * constructor values are its whole state and drive equals, hashCode and toString.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements LayoutModifierRef {
    public final TextScrollerPosition scrollerPosition;
    /**
     * Part of equality and hashing alongside the three object fields.
     */
    public final int cursorOffset;
    public final TransformedTextRef transformedText;
    public final NoArgLambda textLayoutResultProvider;

    public VerticalScrollLayoutModifier(TextScrollerPosition scrollerPosition, int cursorOffset, TransformedTextRef transformedText, NoArgLambda textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResultRef e(MeasureScopeRef scope, MeasurableChild measurable, long constrain) {
        // The child is measured against Integer.MAX_VALUE in that slot. The reported height is the
        // smaller of placeable.g and ConstraintsAccess.g(constrain); e.g. 900 against 300 gives 300.
        MeasuredPlaceable placeable = measurable.e(ConstraintsAccess.a(constrain, 0, 0, 0, Integer.MAX_VALUE, 7));
        int height = Math.min(placeable.g, ConstraintsAccess.g(constrain));
        // Width is the child's own width and is not limited here.
        int width = placeable.f;
        // The capped height, not the child's own height, is both reported and handed to the block.
        ScrollPlacementBlock placement = new ScrollPlacementBlock(this, placeable, height, 4);
        return scope.q0(width, height, EmptyMapHolder.f, placement);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof VerticalScrollLayoutModifier) {
            // scrollerPosition is compared by identity, transformedText by equals and the provider
            // by KotlinIntrinsicsHelpers.h. Equal instances still hash alike because identical objects share a
            // hashCode.
            if (this.scrollerPosition != ((VerticalScrollLayoutModifier) other).scrollerPosition) {
                return false;
            }

            if (this.cursorOffset != ((VerticalScrollLayoutModifier) other).cursorOffset) {
                return false;
            }

            Object value = this.transformedText;
            // this.transformedText is dereferenced directly, so a null one throws here.
            if (value.equals(((VerticalScrollLayoutModifier) other).transformedText)) {
                value = this.textLayoutResultProvider;
                if (KotlinIntrinsicsHelpers.h(value, ((VerticalScrollLayoutModifier) other).textLayoutResultProvider)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes scrollerPosition, cursorOffset, transformedText and the provider in that order
        // with factor 31; any null object field throws.
        int hash = this.scrollerPosition.hashCode();
        int combined = KotlinStringHelpers.a(this.cursorOffset, hash * 0x1F, 0x1F);
        hash = this.transformedText.hashCode();
        return (hash + combined) * 0x1F + this.textLayoutResultProvider.hashCode();
    }

    @Override
    public final String toString() {
        // Lists all four fields by name in declaration order.
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
