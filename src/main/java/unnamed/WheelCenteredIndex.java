package unnamed;

/** A wheel's centred index: the list's first visible item, as the list pads one item's worth above and below it. */
public final class WheelCenteredIndex implements NoArgLambda {
    public final FirstVisibleItemState state;
    public final float itemHeightPx;

    public WheelCenteredIndex(FirstVisibleItemState state, float itemHeightPx) {
        this.state = state;
        this.itemHeightPx = itemHeightPx;
    }

    @Override
    public Object c() {
        return state.getFirstVisibleItemIndex();
    }
}
