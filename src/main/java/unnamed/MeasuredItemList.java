/*
 * Measures list items one index at a time and wraps each result in a PageInfo for later placement.
 * The measure scope, item count, spacing, arrangement, paddings, visual offset and state are
 * captured when the object is built. The item provider supplies each item's key and content type.
 * measureItem is the overridden entry point and forwards to measureAt, ignoring lane and span.
 */
package unnamed;

import java.util.List;

public final class MeasuredItemList extends BaseQuery {
    public final MeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final HorizontalBias arrangement;
    public final int beforePadding;
    public final int afterPadding;
    public final long visualOffset;
    public final IndexedStore state;
    public final ItemProvider itemProvider;
    public final MeasureScope scope;
    public final long childConstraints;

    public MeasuredItemList(long constraints, ItemProvider itemProvider, MeasureScope measureScope, int itemCount, int spacing, HorizontalBias arrangement, int beforePadding, int afterPadding, long visualOffset, IndexedStore state) {
        super(1);
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.beforePadding = beforePadding;
        this.afterPadding = afterPadding;
        this.visualOffset = visualOffset;
        this.state = state;
        this.itemProvider = itemProvider;
        // scope and measureScope hold the same object. scope is used to measure placeables, and
        // measureScope to read the layout direction.
        this.scope = measureScope;
        // Children may be as wide as the incoming maximum width and are unbounded in height, with
        // a minimum of zero on both axes.
        this.childConstraints = ConstraintsFactory.create(0, ConstraintValues.maxWidth(constraints), 0, Integer.MAX_VALUE, 5);
    }

    public final PageInfo measureAt(int index, long constraints) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.delegate.getContentType(index);
        List placeables = measurePlaceables(this.scope, index, constraints);
        // The last item gets no trailing spacing. With itemCount 5 and spacing 8, indices 0 to 3
        // get 8 and index 4 gets 0.
        int itemSpacing = index == this.itemCount - 1 ? 0 : this.spacing;
        LayoutDirection layoutDirection = this.measureScope.layoutScope.getLayoutDirection();
        // Alignment is read from state on each measure, so a change there affects only items
        // measured afterwards.
        ItemAlignment alignment = this.state.alignment;
        HorizontalBias verticalArrangement = this.arrangement;
        int beforePadding = this.beforePadding;
        int afterPadding = this.afterPadding;
        long visualOffset = this.visualOffset;
        return new PageInfo(index, placeables, verticalArrangement, layoutDirection, beforePadding, afterPadding, itemSpacing, visualOffset, key, contentType, alignment, constraints);
    }

    @Override
    public PlaceableInfo measureItem(int index, int lane, int span, long constraints) {
        return measureAt(index, constraints);
    }
}
