/*
 * Sizes and places a single child inside a fixed track, choosing a square size and a position from
 * fillParent, alignEnd and whether the child has any intrinsic size. measure works out both
 * targets in pixels and measures the child at the current animated width when widthState exists.
 * It launches an AnchorUpdate coroutine whenever a target differs from the one widthState or
 * offsetState is heading to. anchorWidth and anchorOffset hold the first targets seen after a
 * reset. onReset drops both animations and sets the anchors back to NaN, so the next measure seeds
 * them again.
 */
package unnamed;

public final class AnchoredSizeModifier extends ModifierNode2 implements DisposableNode {
    public SizeSource sizeSource;
    public boolean fillParent;
    public boolean alignEnd;
    public PendingState pendingState;
    public AnimatedFloat widthState;
    public AnimatedFloat offsetState;
    /**
     * NaN after onReset means not yet seeded; measure fills this field and anchorOffset together.
     */
    public float anchorWidth;
    public float anchorOffset;

    @Override
    public boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public void onAttach() {
        // Starts the attach work in the node's coroutine scope each time the node is attached.
        CoroutineLauncher.launch(coroutineScope(), null, null, new AttachSuspend(this, null, 3), 3);
    }

    @Override
    public void onReset() {
        this.widthState = null;
        this.offsetState = null;
        this.anchorWidth = Float.NaN;
        this.anchorOffset = Float.NaN;
    }

    // The size follows fillParent, the content's intrinsic size and alignEnd; the offset places
    // the content along the track and animates towards new targets.
    @Override
    public LayoutResult measure(MeasuringScope measureScope, final MeasurableItem measurable, long l) {
        float edgeInset = ToggleTokens.EDGE_INSET;
        // True only when the child reports a nonzero minimum intrinsic height and width, so an
        // empty child counts as absent.
        boolean b = measurable.minIntrinsicHeight(ConstraintValues.maxWidth(l)) != 0 && measurable.minIntrinsicWidth(ConstraintValues.maxHeight(l)) != 0;

        // fillParent wins with PRESSED_SIZE. Otherwise an absent child that is not aligned to the
        // end gets MAX_SIZE, and every other case gets MIN_SIZE.
        float dpFromPx = measureScope.dpToPx(
                this.fillParent ? ToggleTokens.PRESSED_SIZE :
                        (!b && !this.alignEnd) ? ToggleDefaults.MAX_SIZE : ToggleDefaults.MIN_SIZE
        );

        AnimatedFloat floatState = this.widthState;
        // While an animation exists, its current value sets the measured size, so the child
        // changes size step by step instead of jumping to dpFromPx.
        int px = (int) (floatState != null ? ((Number) floatState.currentValue()).floatValue() : dpFromPx);
        if (px < 0) {
            // A negative animated value stops here, before it reaches the constraints.
            Preconditions.fail("width and height must be >= 0");
        }

        // Equal min and max constraints force the child to exactly px by px.
        final SizedLayoutNode height = measurable.measure(ConstraintsFactory.create(px, px, px, px));
        // The default offset centres the chosen size across the track height. For example, a track
        // height of 40 and a size of 24 give 8.
        float yOffsetRtl = measureScope.dpToPx((ToggleDefaults.TRACK_HEIGHT - measureScope.pxToDp(dpFromPx)) / 2f);

        // The end position is the track width less MIN_SIZE and the track inset; the branches
        // below subtract the edge inset when filling.
        float end = measureScope.dpToPx(ToggleDefaults.TRACK_WIDTH - ToggleDefaults.MIN_SIZE - ToggleDefaults.TRACK_INSET);
        if (this.fillParent && this.alignEnd) {
            yOffsetRtl = end - measureScope.dpToPx(edgeInset);
        } else if (this.fillParent && !this.alignEnd) {
            yOffsetRtl = measureScope.dpToPx(edgeInset);
        } else if (this.alignEnd) {
            yOffsetRtl = end;
        }

        AnimatedFloat widthState = this.widthState;
        Float targetWidth;
        if (widthState != null) {
            targetWidth = (Float) widthState.targetValue.getValue();
        } else {
            targetWidth = null;
        }
        // Kind 0 drives the width. An update is launched when there is no animation yet or when
        // its target differs from dpFromPx.
        if (targetWidth == null || targetWidth.floatValue() != dpFromPx) {
            CoroutineLauncher.launch(coroutineScope(), null, null, new AnchorUpdate(this, dpFromPx, null, 0), 3);
        }

        AnimatedFloat offsetState = this.offsetState;
        Float targetOffset;
        if (offsetState != null) {
            targetOffset = (Float) offsetState.targetValue.getValue();
        } else {
            targetOffset = null;
        }
        if (targetOffset == null || targetOffset.floatValue() != yOffsetRtl) {
            // Kind 1 drives the offset, under the same rule as the width.
            CoroutineLauncher.launch(coroutineScope(), null, null, new AnchorUpdate(this, yOffsetRtl, null, 1), 3);
        }

        // Both anchors are NaN only after onReset, so they are seeded once per reset from this
        // pass's targets.
        if (Float.isNaN(this.anchorWidth) && Float.isNaN(this.anchorOffset)) {
            this.anchorWidth = dpFromPx;
            this.anchorOffset = yOffsetRtl;
        }

        PlacementBlock placementBlock = new PlacementBlock(height, this, yOffsetRtl);

        // The reported size is the animated px, not the target.
        return measureScope.layout(px, px, Alignments.NONE, placementBlock);
    }
}
