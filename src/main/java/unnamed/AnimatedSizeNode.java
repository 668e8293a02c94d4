/*
 * Modifier node that shows a platform magnifier over its content and keeps it positioned. On
 * attach it starts observing reads, creates a channel and launches a coroutine, and each draw
 * pushes a Unit into that channel after drawing the content. updateAnimation combines the centre
 * from centerProvider with the derived anchor offset and creates the magnifier on first use, then
 * moves it. If either offset is unspecified, it dismisses the magnifier instead. notifySizeChanged
 * reports the magnifier's size in dp to sizeListener when it differs from the last report.
 */
package unnamed;

import android.view.View;

public final class AnimatedSizeNode extends ModifierNode2 implements ObservingNode, SemanticsProviderNode, DrawingNode, PositionedNode {
    public Lambda1 centerProvider;
    public Lambda1 sizeListener;
    public MagnifierFactoryFn magnifierFactory;
    public float scale = Float.NaN;
    public boolean useDefaults = true;
    // 9205357640488583168L is a packed pair of NaNs, i.e. an unspecified value
    public long requestedSize = 9205357640488583168L;
    public float radius = Float.NaN;
    public float shadow = Float.NaN;
    public boolean clip = true;
    public View view;
    public DensityRef density;
    public long targetOffset = 9205357640488583168L;
    public LazyValue anchor;
    /**
     * Holds null until the first onGloballyPositioned stores the node's coordinates.
     */
    public final SnapshotValue coordinates = new SnapshotValue(null, NodeKeys.DEFAULT_POLICY);
    /**
     * Last size sent to sizeListener, null until the first report; compared with the magnifier's
     * size to suppress repeated reports.
     */
    public PackedSize lastSize;
    public ChannelHandle drawChannel;
    public MagnifierControl magnifier;

    public AnimatedSizeNode(Lambda1 centerProvider, Lambda1 sizeListener, MagnifierFactoryFn magnifierFactoryFn) {
        this.centerProvider = centerProvider;
        this.sizeListener = sizeListener;
        this.magnifierFactory = magnifierFactoryFn;
    }

    @Override // unnamed.ObservingNode
    public final void onObservedReadsChanged() {
        ComposeUtils3.observeReads(this, new MagnifierLambda(this, 0));
    }

    @Override // unnamed.ModifierNode2
    public final void onAttach() {
        onObservedReadsChanged();
        // Until this runs, drawChannel is null and draw sends nothing.
        this.drawChannel = ChannelFactory.createChannel(0, 7, null);
        Launchers.launch(getCoroutineScope(), null, StartMode.UNDISPATCHED, new SuspendLambdaBlock(this, null, 11), 1);
    }

    @Override // unnamed.ModifierNode2
    public final void onDetach() {
        MagnifierControl magnifierControl = this.magnifier;
        if (magnifierControl != null) {
            ((MagnifierWrapper) magnifierControl).dismiss();
        }
        // Clearing the reference makes the next updateAnimation build a fresh magnifier through
        // createAnimation.
        this.magnifier = null;
    }

    @Override // unnamed.DrawingNode
    public final void draw(DrawScopeRef scope) {
        scope.drawContent();
        SendTarget target = this.drawChannel;
        if (target != null) {
            target.trySend(UnitResult.INSTANCE);
        }
    }

    public final long getTargetSize() {
        LazyValue lazy = this.anchor;
        if (lazy == null) {
            // The derived value is created on first use and cached in anchor; later calls only
            // read it.
            lazy = SnapshotFactory.derived(new MagnifierLambda(this, 2));
            this.anchor = lazy;
        }
        return ((OffsetValue) lazy.getValue()).packed;
    }

    public final void createAnimation() {
        MagnifierControl magnifierControl = this.magnifier;
        if (magnifierControl != null) {
            ((MagnifierWrapper) magnifierControl).dismiss();
        }
        View view = this.view;
        // View and density are looked up only when not cached, then stored for later calls.
        View currentView = this.view = view == null ? ViewLookup.requireView(this) : view;
        DensityRef density = this.density;
        DensityRef currentDensity = this.density = density == null ? NodeLookup.requireLayoutNode(this).density : density;
        // The earlier magnifier was dismissed just above, so this node holds one live magnifier at
        // a time.
        this.magnifier = this.magnifierFactory.create(currentView, this.useDefaults, this.requestedSize, this.radius, this.shadow, this.clip, currentDensity, this.scale);
        notifySizeChanged();
    }

    public final void updateAnimation() {
        DensityRef density = this.density;
        if (density == null) {
            density = NodeLookup.requireLayoutNode(this).density;
            this.density = density;
        }
        long j = ((OffsetValue) this.centerProvider.call(density)).packed;
        // The mask drops the sign bit of each half, so a NaN of either sign still equals the
        // unspecified pattern; both the centre and the anchor must be specified to show the
        // magnifier.
        if ((j & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & getTargetSize()) != 9205357640488583168L) {
            // targetOffset becomes OffsetValue.combine of the anchor and the centre, and the
            // magnifier is moved to it.
            this.targetOffset = OffsetValue.combine(getTargetSize(), j);
            if (this.magnifier == null) {
                createAnimation();
            }
            MagnifierControl magnifierControl = this.magnifier;
            if (magnifierControl != null) {
                magnifierControl.update(this.targetOffset, 9205357640488583168L, this.scale);
            }
            notifySizeChanged();
            return;
        }
        // Reset to the unspecified pattern whenever the magnifier is dismissed here.
        this.targetOffset = 9205357640488583168L;
        MagnifierControl magnifierControl2 = this.magnifier;
        if (magnifierControl2 != null) {
            ((MagnifierWrapper) magnifierControl2).dismiss();
        }
    }

    public final void notifySizeChanged() {
        MagnifierControl magnifierControl = this.magnifier;
        if (magnifierControl != null) {
            DensityRef density = this.density;
            if (density != null) {
                MagnifierWrapper wrapper = (MagnifierWrapper) magnifierControl;
                // A report is sent only when the size changed since the last one, and lastSize is
                // updated even when no listener is set.
                if (!PackedSize.equalsPacked(wrapper.getSize(), this.lastSize)) {
                    Lambda1 listener = this.sizeListener;
                    if (listener != null) {
                        listener.call(new DpSizeValue(density.toDpSize(SizeUtils.toSize(wrapper.getSize()))));
                    }
                    this.lastSize = new PackedSize(wrapper.getSize());
                }
            }
        }
    }

    @Override // unnamed.SemanticsProviderNode
    public final void applySemantics(SemanticsConfigRef config) {
        // Semantics expose the position through a MagnifierLambda built on this node.
        config.set(MagnifierSemantics.POSITION_KEY, new MagnifierLambda(this, 1));
    }

    @Override // unnamed.PositionedNode
    public final void onGloballyPositioned(LayoutCoordinatesRef layoutCoordinates) {
        this.coordinates.setValue(layoutCoordinates);
    }
}
