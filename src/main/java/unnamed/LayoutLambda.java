package unnamed;

/**
 * Kind 1 places a horizontally scrolling text field (HorizontalScrollModifier): the scroller is moved
 * to keep the cursor in view, then the child is placed shifted left by the scroll offset, as
 * ActivityLaunchAction does for the vertical one.
 */
public final class LayoutLambda implements kotlin.jvm.functions.Function1 {
    public final HorizontalScrollModifier modifier;
    public final MeasureScope scope;
    public final SizedLayoutNode placeable;
    public final int width;
    public final int kind;

    public LayoutLambda(HorizontalScrollModifier modifier, MeasureScope scope, SizedLayoutNode placeable, int width, int kind) {
        this.modifier = modifier;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        if (kind != 1) {
            throw new IllegalStateException("LayoutLambda has no body for kind " + kind);
        }
        HorizontalScrollModifier m = this.modifier;
        ClampedMapper layout = (ClampedMapper) m.textLayoutResultProvider.provideValue();
        OffsetMapping mapping = m.transformedText.offsetMapping;
        TextRect cursor = TimelineUtils.computeFocusRect(scope, m.cursorOffset, mapping::toTransformed, layout != null ? layout.scale : null,
                scope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
        m.scrollerPosition.adjustOffset(Orientation2.Horizontal, cursor, width, placeable.width);
        DrawScope2.drawChild((DrawScope2) placementScope, placeable, Math.round(-m.scrollerPosition.offset.getValue()), 0);
        return kotlin.Unit.INSTANCE;
    }
}
