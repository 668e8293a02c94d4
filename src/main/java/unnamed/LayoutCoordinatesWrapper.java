/*
 * Exposes a lookahead delegate as layout coordinates, sending most queries to the delegate's
 * coordinator. Conversions to and from window, root and screen are shifted by lookaheadOffset.
 * That offset is the gap between the delegate's position relative to its root lookahead and the
 * coordinator's position relative to the root's coordinator. localPositionOf takes one of three
 * paths, depending on the target type and on whether a common lookahead ancestor exists. Most
 * operations expect isAttached to be true.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements EditorState {
    public final LookaheadPolicy wrapped;

    public LayoutCoordinatesWrapper(LookaheadPolicy lookaheadPolicy) {
        this.wrapped = lookaheadPolicy;
    }

    // Offset of this lookahead delegate relative to its root lookahead delegate.
    public final long lookaheadOffset() {
        LookaheadPolicy lookaheadPolicy = this.wrapped;
        LookaheadPolicy root = BaseNode.rootLookahead(lookaheadPolicy);
        // Both terms measure the root's origin, one through the lookahead coordinates and one
        // through the plain coordinator, so their difference is the shift between the two systems.
        return PointerOrigin.minus(localPositionOf(root.coordinates, 0L, true), lookaheadPolicy.coordinator.localPositionOf(root.coordinator, 0L, true));
    }

    @Override
    public final EditorState getParentLayoutCoordinates() {
        // Detached coordinates fail here before the node tree is walked.
        if (!isAttached()) {
            InlineErrors.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is the lookahead delegate of whatever wraps the layout node's outer
        // coordinator; the result is null when there is no wrapper or no delegate.
        ItemWrapper itemWrapper = this.wrapped.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy;
        if (itemWrapper != null) {
            LookaheadPolicy lookaheadDelegate = itemWrapper.getLookaheadDelegate();
            if (lookaheadDelegate != null) {
                return lookaheadDelegate.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long windowToLocal(long j) {
        // Converts with the coordinator first and then adds the offset; localToWindow does the
        // reverse, adding the offset before converting.
        return PointerOrigin.plus(this.wrapped.coordinator.windowToLocal(j), lookaheadOffset());
    }

    @Override
    public final boolean isAttached() {
        return this.wrapped.coordinator.getTail().isAttached;
    }

    @Override
    public final void transformToRoot(float[] fArr) {
        this.wrapped.coordinator.transformToRoot(fArr);
    }

    @Override
    public final void transformFrom(EditorState editorState, float[] fArr) {
        this.wrapped.coordinator.transformFrom(editorState, fArr);
    }

    @Override
    public final FloatRect localBoundingBoxOf(EditorState editorState, boolean z) {
        return this.wrapped.coordinator.localBoundingBoxOf(editorState, z);
    }

    @Override
    public final long getSize() {
        SizedLayoutNode surface = this.wrapped;
        // Packs width into the high 32 bits and height into the low 32 bits, masked so a negative
        // height cannot spill into the width; 100x50 packs to (100L << 32) | 50.
        return ((long) surface.width << 32) | (surface.height & 4294967295L);
    }

    @Override
    public final long localToWindow(long j) {
        return this.wrapped.coordinator.localToWindow(PointerOrigin.plus(j, lookaheadOffset()));
    }

    @Override
    public final long localToRoot(long j) {
        return this.wrapped.coordinator.localToRoot(PointerOrigin.plus(j, lookaheadOffset()));
    }

    @Override
    public final long localPositionOf(EditorState editorState, long j, boolean z) {
        LookaheadPolicy lookaheadPolicy = this.wrapped;
        if (!(editorState instanceof LayoutCoordinatesWrapper)) {
            // Path for targets that are not lookahead wrappers: the point is first resolved in the
            // root lookahead's coordinates through the wrapper path below.
            LookaheadPolicy root = BaseNode.rootLookahead(lookaheadPolicy);
            ItemWrapper itemWrapper = root.coordinator;
            long position = localPositionOf(root.coordinates, j, z);
            long j2 = root.position;
            // The root's integer x and y are converted to floats and repacked as float bits, so
            // they can be subtracted from the float-packed position.
            long floatToRawIntBits = Float.floatToRawIntBits((int) (j2 >> 32));
            long floatToRawIntBits2 = Float.floatToRawIntBits((int) (j2 & 4294967295L)) & 4294967295L;
            long e = PointerOrigin.minus(position, floatToRawIntBits2 | (floatToRawIntBits << 32));
            if (!itemWrapper.getTail().isAttached) {
                InlineErrors.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
            }
            // Uses the root coordinator's parent, or the root itself when it has none, to find the
            // target's origin, which is added to the adjusted point.
            itemWrapper.onCoordinatesUsed();
            ItemWrapper itemWrapper2 = itemWrapper.wrappedBy;
            if (itemWrapper2 == null) {
                itemWrapper2 = itemWrapper;
            }
            return PointerOrigin.plus(e, itemWrapper2.localPositionOf(editorState, 0L, z));
        }
        LayoutCoordinatesWrapper layoutCoordinatesWrapper = (LayoutCoordinatesWrapper) editorState;
        LookaheadPolicy lookaheadPolicy2 = layoutCoordinatesWrapper.wrapped;
        ItemWrapper itemWrapper3 = lookaheadPolicy2.coordinator;
        itemWrapper3.onCoordinatesUsed();
        // The nearest coordinator shared by both sides, as a lookahead delegate; null means they
        // share no lookahead ancestor.
        LookaheadPolicy commonAncestor = lookaheadPolicy.coordinator.findCommonAncestor(itemWrapper3).getLookaheadDelegate();
        boolean z3 = !z;
        if (commonAncestor != null) {
            // Integer arithmetic: the other side's position plus the rounded point, minus this
            // side's position, each measured in the common ancestor, then packed as float bits.
            long difference = PackedIntPair2.subtract(PackedIntPair2.add(lookaheadPolicy2.positionIn(commonAncestor, z3), ComposeUtils.roundPacked(j)), lookaheadPolicy.positionIn(commonAncestor, z3));
            return ((long) Float.floatToRawIntBits((int) (difference >> 32)) << 32) | (Float.floatToRawIntBits((int) (difference & 4294967295L)) & 4294967295L);
        }
        LookaheadPolicy otherRoot = BaseNode.rootLookahead(lookaheadPolicy2);
        // With no common lookahead ancestor, each side is measured to its own root lookahead plus
        // that root's position. The difference goes to the roots' wrapping coordinators for the
        // final conversion.
        long add = PackedIntPair2.add(PackedIntPair2.add(lookaheadPolicy2.positionIn(otherRoot, z3), otherRoot.position), ComposeUtils.roundPacked(j));
        LookaheadPolicy root = BaseNode.rootLookahead(lookaheadPolicy);
        long subtract = PackedIntPair2.subtract(add, PackedIntPair2.add(lookaheadPolicy.positionIn(root, z3), root.position));
        long floatToRawIntBits3 = Float.floatToRawIntBits((int) (subtract >> 32));
        long floatToRawIntBits4 = Float.floatToRawIntBits((int) (subtract & 4294967295L)) & 4294967295L;
        long j5 = (floatToRawIntBits3 << 32) | floatToRawIntBits4;
        ItemWrapper itemWrapper4 = root.coordinator.wrappedBy;
        // Both roots must have a wrapping coordinator; a missing one throws NullPointerException
        // here.
        itemWrapper4.getClass();
        ItemWrapper itemWrapper5 = otherRoot.coordinator.wrappedBy;
        itemWrapper5.getClass();
        return itemWrapper4.localPositionOf(itemWrapper5, j5, z);
    }

    @Override
    public final long screenToLocal(long j) {
        return PointerOrigin.plus(this.wrapped.coordinator.screenToLocal(j), lookaheadOffset());
    }

    @Override
    public final long localToScreen(long j) {
        return this.wrapped.coordinator.localToScreen(PointerOrigin.plus(j, lookaheadOffset()));
    }

    @Override
    public final long localPositionOf(EditorState editorState, long j) {
        // Defaults the flag to true, which the wrapper path inverts before calling positionIn.
        return localPositionOf(editorState, j, true);
    }
}
