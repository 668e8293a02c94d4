package unnamed;

/** A wheel's centred index: the list's first visible item, as the list pads one item's worth above and below it. */
public final class xc0 implements n51 {
    public final ww1 state;
    public final float itemHeightPx;

    public xc0(ww1 state, float itemHeightPx) {
        this.state = state;
        this.itemHeightPx = itemHeightPx;
    }

    @Override
    public Object c() {
        return state.getFirstVisibleItemIndex();
    }
}
