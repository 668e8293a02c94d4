/*
 * Acts as the innermost coordinator of a layout node. It measures the node with the node's measure
 * policy, answers intrinsic size queries through the node's intrinsics policy, and hit-tests
 * children topmost first. It draws placed children in draw order, and after placing itself it
 * notifies the node's measure delegate. A lookahead delegate is created at construction only when
 * the node has a lookahead root, or later by ensureLookaheadDelegate. Measure, placement and
 * alignment queries read from that delegate when their flags are set or when it is present.
 */
package unnamed;

public final class LayoutWrapper extends ItemWrapper {
    /**
     * Shared one-pixel stroke paint used to outline the measured bounds when the owner asks to
     * show layout bounds.
     */
    public static final DrawPaint boundsPaint;
    public final TailNode tail;
    public LookaheadDelegate lookahead;

    static {
        DrawPaint drawPaint = PaintFactory.create();
        int index = Color2.defaultIndex;
        drawPaint.setColor(Color2.highlight);
        drawPaint.setStrokeWidth(1.0f);
        drawPaint.setStyle(1);
        boundsPaint = drawPaint;
    }

    public LayoutWrapper(Counter2 counter2) {
        super(counter2);
        TailNode tailNode = new TailNode();
        tailNode.flags = 0;
        this.tail = tailNode;
        this.tail.coordinator = this;
        // Null unless the node already has a lookahead root; measuring or placing with a lookahead
        // flag set needs it to be non-null.
        this.lookahead = counter2.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // The four intrinsic methods share one shape: they ask the policy's current state, passing
        // the primary node's outer chain, its child measurables and the given width or height.
        MultiTaskHelper helper = layoutNode.intrinsicsPolicy();
        ModifierState policy = helper.getCurrentState();
        Counter2 node = (Counter2) helper.primary;
        return policy.maxIntrinsicHeight(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.lookahead == null) {
            this.lookahead = new LookaheadDelegate(this);
        }
    }

    @Override
    public final ItemReference measure(long constraints) {
        // When lookahead constraints are in use, the argument is replaced by the constraints the
        // lookahead delegate last measured with; getClass throws if the delegate is missing.
        if (this.useLookaheadConstraints) {
            ItemReference lookaheadRef = this.lookahead;
            lookaheadRef.getClass();
            constraints = lookaheadRef.measuredConstraints;
        }
        setMeasurementConstraints(constraints);
        Counter2 node = this.layoutNode;
        Listeners children = node.childNodes();
        Object[] content = children.content;
        int size = children.size;
        // Every child's usage kind is reset to NotUsed before the policy runs, so no usage left
        // from an earlier pass carries into this one.
        for (int i = 0; i < size; i++) {
            ((Counter2) content[i]).layoutState.measureDelegate.usage = UsageKind.NotUsed;
        }
        // The result is stored before onMeasured runs, and this coordinator itself is returned as
        // the measured item.
        setMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public final SizedLayoutNode getLookaheadDelegate() {
        return this.lookahead;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        MultiTaskHelper helper = layoutNode.intrinsicsPolicy();
        ModifierState policy = helper.getCurrentState();
        Counter2 node = (Counter2) helper.primary;
        return policy.minIntrinsicWidth(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        MultiTaskHelper helper = layoutNode.intrinsicsPolicy();
        ModifierState policy = helper.getCurrentState();
        Counter2 node = (Counter2) helper.primary;
        return policy.minIntrinsicHeight(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final ModifierNode2 getTail() {
        return this.tail;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        MultiTaskHelper helper = layoutNode.intrinsicsPolicy();
        ModifierState policy = helper.getCurrentState();
        Counter2 node = (Counter2) helper.primary;
        return policy.maxIntrinsicWidth(node.nodeChain.outer, node.childMeasurables(), i);
    }

    @Override
    public final void hitTestChild(HitTestSource source, long position, HitResult result, int pointerType, boolean isInLayer) {
        Counter2 node = this.layoutNode;
        boolean shouldHit = source.shouldHitTest(node);
        boolean hit = false;
        if (shouldHit) {
            // A pointer outside the bounds still counts as a hit, but only for pointer type 1 with
            // a finite touch-target distance; such a hit continues with isInLayer set to false.
            if (!isPointerInBounds(position)) {
                // Touch pointers may still hit within the finite minimum touch target distance.
                if (pointerType == 1 && (Float.floatToRawIntBits(distanceInTouchTarget(position, touchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
                    isInLayer = false;
                    hit = true;
                }
            } else {
                hit = true;
            }
        }
        if (hit) {
            int depth = result.depth;
            Listeners children = node.drawOrderChildren();
            Object[] content = children.content;
            // Children are visited from last to first in draw order, so the topmost children are
            // tested first.
            for (int i = children.size - 1; i >= 0; i--) {
                Counter2 child = (Counter2) content[i];
                if (child.isPlaced()) {
                    source.childHitTest(child, position, result, pointerType, isInLayer);
                    long distance = result.bestDistance();
                    // Stops at the first child hit that has a negative distance, lies in the layer
                    // rather than only in the expanded bounds, and is not intercepted by the
                    // source.
                    if (PaintFactory.hitDistance(distance) < 0.0f && PaintFactory.isInLayer(distance) && !PaintFactory.isInExpandedBounds(distance) && !source.interceptsChildEvents(result, child)) {
                        break;
                    }
                }
            }
            // Restoring the depth leaves the result at the depth it had on entry, whatever the
            // child tests did to it.
            result.depth = depth;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, LayerBlock layerBlock) {
        // With lookahead positioning, the delegate's position replaces the argument; shallow
        // placing skips notifying the measure delegate, and placeAtWithLayer does the same.
        if (this.useLookaheadPosition) {
            SizedLayoutNode delegate = getLookaheadDelegate();
            delegate.getClass();
            placeSelf(delegate.position, zIndex, layerBlock, null);
        } else {
            placeSelf(position, zIndex, layerBlock, null);
        }
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.layoutState.measureDelegate.onPlaced();
    }

    @Override
    public final void placeAtWithLayer(long position, float zIndex, Renderer renderer) {
        if (this.useLookaheadPosition) {
            SizedLayoutNode delegate = getLookaheadDelegate();
            delegate.getClass();
            placeSelf(delegate.position, zIndex, null, renderer);
        } else {
            placeSelf(position, zIndex, null, renderer);
        }
        if (this.isShallowPlacing) {
            return;
        }
        this.layoutNode.layoutState.measureDelegate.onPlaced();
    }

    @Override
    public final void performDraw(Canvas2 canvas2, Renderer renderer) {
        Counter2 node = this.layoutNode;
        NodeOwner owner = NodeOwners.requireOwner(node);
        Listeners children = node.drawOrderChildren();
        Object[] content = children.content;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            Counter2 child = (Counter2) content[i];
            if (child.isPlaced()) {
                child.draw(canvas2, renderer);
            }
        }
        if (((CoordinateMapper) owner).getShowLayoutBounds()) {
            long measured = this.measuredSize;
            // Width is the high 32 bits of measuredSize and height the low 32. Insetting by half a
            // pixel keeps the stroke inside the bounds; for example, 100 by 40 draws from 0.5,0.5
            // to 99.5,39.5.
            canvas2.drawRect(0.5f, 0.5f, ((int) (measured >> 32)) - 0.5f, ((int) (measured & 4294967295L)) - 0.5f, boundsPaint);
        }
    }

    @Override
    public final int alignmentOffset(ModifierHolder alignmentLine) {
        LookaheadDelegate lookaheadDelegate = this.lookahead;
        // A lookahead delegate, when present, answers in place of this coordinator.
        if (lookaheadDelegate != null) {
            return lookaheadDelegate.alignmentOffset(alignmentLine);
        }
        MeasureDelegate measureDelegate = layoutNode.layoutState.measureDelegate;
        LayoutPhase phase = measureDelegate.owningState.phase;
        AlignmentLines alignmentLines = measureDelegate.alignmentLines;
        // Records whether the line was read during measurement or during layout. A read during
        // measurement while the lines are dirty also marks layout and child layout as pending.
        if (phase == LayoutPhase.Measuring) {
            alignmentLines.usedInMeasure = true;
            if (alignmentLines.dirty) {
                measureDelegate.layoutPending = true;
                measureDelegate.childLayoutPending = true;
            }
        } else {
            alignmentLines.usedInLayout = true;
        }
        PlaceableCoordinator coordinator = measureDelegate.innerCoordinator();
        boolean inQuery = coordinator.inAlignmentQuery;
        // The previous flag is saved and restored rather than cleared, so a query nested inside
        // another leaves the outer query still marked.
        coordinator.inAlignmentQuery = true;
        measureDelegate.layoutChildren();
        coordinator.inAlignmentQuery = inQuery;
        Integer num = (Integer) alignmentLines.values.get(alignmentLine);
        // A line with no recorded value yields Integer.MIN_VALUE.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }
}
