/*
 * A node that owns a ScrollingDelegate and keeps it fed with a placement effect, alignment,
 * density, anchor, orientation, target, flagX and a computed reverse flag. The effect in use is
 * reversePlacement when reversed is set, otherwise normalPlacement. updateSubscription attaches
 * that effect's EffectNode as a delegate and remembers it in pendingJob. onAttach creates the
 * ScrollingDelegate once, and updateParams accepts new values and resubscribes when the effect in
 * use changes. onLocalsChanged reacts to a new PlacementFactory local, and onDirectionChanged
 * pushes values only when the computed reverse flag flips.
 */
package unnamed;

public final class DirectionalNode extends DelegatingNodeBase implements TextInputNode, Releasable {
    public PlacementEffect normalPlacement;
    public PlacementEffect reversePlacement;
    /**
     * Despite its name, it holds the ScrollTarget handed to the delegate as its target.
     */
    public ScrollTarget layoutDirection;
    /**
     * The last PlacementFactory read from the node locals; a new one is compared against it.
     */
    public PlacementFactory observedState;
    /**
     * The EffectNode that updateSubscription attached, or null when none is remembered.
     */
    public NodeHandle pendingJob;
    public ScrollingDelegate delegate;
    public boolean reversed;
    public Orientation2 orientation;
    /**
     * Passed to the delegate unchanged; flagY, by contrast, only feeds computeReverse.
     */
    public boolean flagX;
    public boolean flagY;
    /**
     * The last computeReverse result, which is the reverse flag the delegate receives.
     */
    public boolean currentReverse;
    public DensityConfig density;
    public AlignmentSpec alignment;
    public ScrollAnchor anchor;

    @Override
    public final void onLocalsChanged() {
        PlacementFactory factory = (PlacementFactory) PaintFactory.readLocal(this, NodeLocals.PLACEMENT_FACTORY);
        // Compared with areEqual, so an equal factory leaves the subscription and the delegate
        // untouched.
        if (!Objects2.areEqual(factory, this.observedState)) {
            this.observedState = factory;
            this.reversePlacement = null;
            // The old effect node is detached and forgotten before resubscribing, so at most one
            // is attached through pendingJob.
            NodeHandle handle = this.pendingJob;
            if (handle != null) {
                detachDelegate(handle);
            }
            this.pendingJob = null;
            updateSubscription();
            ScrollingDelegate scrollingDelegate = this.delegate;
            if (scrollingDelegate != null) {
                PlacementEffect placement = this.reversed ? this.reversePlacement : this.normalPlacement;
                ScrollTarget target = this.layoutDirection;
                Orientation2 orientation2 = this.orientation;
                boolean z = this.flagX;
                boolean z2 = this.currentReverse;
                DensityConfig densityConfig = this.density;
                ScrollAnchor scrollAnchor = this.anchor;
                scrollingDelegate.update(placement, this.alignment, densityConfig, scrollAnchor, orientation2, target, z, z2);
            }
        }
    }

    @Override
    public final void onAttach() {
        this.currentReverse = computeReverse();
        updateSubscription();
        if (this.delegate == null) {
            // The delegate is created only on the first attach; later attaches keep the existing
            // one and only recompute currentReverse and the subscription.
            ScrollingDelegate scrollingDelegate = new ScrollingDelegate(this.reversed ? this.reversePlacement : this.normalPlacement, this.alignment, this.density, this.anchor, this.orientation, this.layoutDirection, this.flagX, this.currentReverse);
            attachDelegate(scrollingDelegate);
            this.delegate = scrollingDelegate;
        }
    }

    @Override
    public final void onDetach() {
        // pendingJob is kept after detaching, so the next onAttach lets updateSubscription
        // reattach that same node.
        NodeHandle handle = this.pendingJob;
        if (handle != null) {
            detachDelegate(handle);
        }
    }

    @Override
    public final void onDirectionChanged() {
        boolean zComputeReverse = computeReverse();
        // Only a flip in the computed value leads to a call; updateParams receives the current
        // fields and recomputes currentReverse before updating the delegate.
        if (this.currentReverse != zComputeReverse) {
            this.currentReverse = zComputeReverse;
            updateParams(this.reversed ? this.reversePlacement : this.normalPlacement, this.alignment, this.density, this.anchor, this.orientation, this.layoutDirection, this.reversed, this.flagX, this.flagY);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * With no remembered node, it first registers a snapshot observer with a NodeCallback when
     * reversed is set, then attaches and remembers the chosen effect's EffectNode unless that node
     * is already attached. With a remembered node, it only reattaches that node if it is detached.
     */
    public final void updateSubscription() {
        NodeHandle handle = this.pendingJob;
        if (handle == null) {
            if (this.reversed) {
                TimelineUtils.observeSnapshot(this, new NodeCallback(25, this));
            }
            PlacementEffect placement = this.reversed ? this.reversePlacement : this.normalPlacement;
            if (placement != null) {
                EffectNode effectNode = placement.node;
                if (!effectNode.nodeRef.isAttached) {
                    attachDelegate(effectNode);
                    this.pendingJob = effectNode;
                    return;
                }
                return;
            }
            return;
        }
        EffectNode effectNode2 = (EffectNode) handle;
        if (effectNode2.nodeRef.isAttached) {
            return;
        }
        attachDelegate(handle);
    }

    /**
     * The result is !flagY, except in Rtl with a non-vertical orientation, where it is flagY. For
     * example, with flagY false, horizontal Rtl gives false and Ltr gives true. A detached node
     * counts as Ltr.
     */
    public final boolean computeReverse() {
        LayoutDirection direction = this.isAttached ? NodeUtils.requireLayoutNode(this).layoutDir : LayoutDirection.Ltr;
        Orientation2 orientation = this.orientation;
        boolean z = !this.flagY;
        return (direction != LayoutDirection.Rtl || orientation == Orientation2.Vertical) ? z : this.flagY;
    }

    /**
     * z is the new reversed flag, z2 is stored in flagX and z3 in flagY.
     */
    public final void updateParams(PlacementEffect placement, AlignmentSpec alignment, DensityConfig density, ScrollAnchor scrollAnchor, Orientation2 orientation, ScrollTarget target, boolean z, boolean z2, boolean z3) {
        boolean z4;
        boolean z5 = true;
        this.layoutDirection = target;
        this.orientation = orientation;
        if (this.reversed != z) {
            this.reversed = z;
            z4 = true;
        } else {
            z4 = false;
        }
        if (Objects2.areEqual(this.normalPlacement, placement)) {
            z5 = false;
        } else {
            this.normalPlacement = placement;
        }
        // Resubscribe when reversed flipped, or when normalPlacement changed while not reversed,
        // since only then does the effect in use change.
        if (z4 || (z5 && !z)) {
            NodeHandle handle = this.pendingJob;
            if (handle != null) {
                detachDelegate(handle);
            }
            this.pendingJob = null;
            updateSubscription();
        }
        this.flagX = z2;
        this.flagY = z3;
        this.density = density;
        this.anchor = scrollAnchor;
        this.alignment = alignment;
        // This comes after flagY is stored, because computeReverse reads flagY.
        boolean zComputeReverse = computeReverse();
        this.currentReverse = zComputeReverse;
        ScrollingDelegate scrollingDelegate = this.delegate;
        if (scrollingDelegate != null) {
            scrollingDelegate.update(z ? this.reversePlacement : this.normalPlacement, alignment, density, scrollAnchor, orientation, target, z2, zComputeReverse);
        }
    }
}
