/*
 * Layout modifier that lets content wider than its constraints be measured at its full width while
 * the node itself takes at most the allowed width; placement, using the scroller position and
 * cursor offset, is done by a LayoutLambda. equals and hashCode cover all four fields.
 */
package unnamed;

public final class HorizontalScrollModifier implements LayoutModifierNode {
    public final int cursorOffset;
    public final ScrollAnchor scrollerPosition;
    public final TransformedText transformedText;
    public final ValueProvider textLayoutResultProvider;

    public HorizontalScrollModifier(ScrollAnchor scrollerPosition, int cursorOffset, TransformedText transformedText, ValueProvider textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }


    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        long childConstraints = constraints;
        // the content is wider than allowed: measure it without a width limit
        if (measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints)) >= Constraints.maxWidth(constraints)) {
            // The rebuilt constraints allow any width up to Integer.MAX_VALUE.
            childConstraints = Constraints.copyWith(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }

        SizedLayoutNode placeable = measurable.measure(childConstraints);
        // Clamps back to the allowed width: content 500 wide with a max width of 300 gives a
        // 300-wide node, leaving 200 for scrolling.
        int textFieldWidth = Math.min(placeable.width, Constraints.maxWidth(constraints));
        int height = placeable.height;
        LayoutLambda loading = new LayoutLambda(this, scope, placeable, textFieldWidth, 1);
        return scope.layout(textFieldWidth, height, EmptyMap.EMPTY, loading);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HorizontalScrollModifier o) {
                // scrollerPosition is compared by identity, the other fields by equality.
                if (this.scrollerPosition != o.scrollerPosition) {
                    return false;
                } else if (this.cursorOffset != o.cursorOffset) {
                    return false;
                } else if (!this.transformedText.equals(o.transformedText)) {
                    return false;
                } else {
                    return Objects2.equal(this.textLayoutResultProvider, o.textLayoutResultProvider);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same four fields equals uses with multiplier 31, so equal modifiers hash
        // alike.
        int hc = this.scrollerPosition.hashCode() * 31;
        hc = Utils.combineHash(this.cursorOffset, hc, 31);
        hc = (hc + this.transformedText.hashCode()) * 31;
        hc += this.textLayoutResultProvider.hashCode();
        return hc;
    }

    @Override
    public String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
