/*
 * Measures the text layout of one TextFieldValueState and publishes the result. measure first
 * tries to reuse the previous paragraph layout when none of its inputs changed; otherwise it lays
 * the paragraphs out again from the loader's intrinsics with a width bound taken from the
 * constraints. A changed result is stored in the state, may start a coroutine on the scroll state,
 * and goes to the layout listener and to ComposeUtils.applyLayout. It then stores a line height
 * and reports the size with first and last baselines.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements LayoutPolicy {
    public final TextFieldValueState layoutState;
    public final Session2 scrollState;
    public final ScrollableInfo scrollable;
    public final AppCoroutineScope scope;
    public final SingleArgLambda layoutListener;
    public final MotionHelper motionHelper;
    public final AnimationHandle animator;
    public final DensityConversions density;
    public final Callbacks launchContext;
    public final int mode;

    public LayoutMeasurePolicy(TextFieldValueState layoutState, Session2 scrollState, ScrollableInfo scrollable, AppCoroutineScope scope, SingleArgLambda layoutListener, MotionHelper motionHelper, AnimationHandle animator, DensityConversions density, Callbacks launchContext, int mode) {
        this.layoutState = layoutState;
        this.scrollState = scrollState;
        this.scrollable = scrollable;
        this.scope = scope;
        this.layoutListener = layoutListener;
        this.motionHelper = motionHelper;
        this.animator = animator;
        this.density = density;
        this.launchContext = launchContext;
        this.mode = mode;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope yl, List list, int i) {
        TextFieldValueState state = this.layoutState;
        state.loader.refresh(yl.getLayoutDirection());
        MultiParagraphIntrinsics g1 = (MultiParagraphIntrinsics) state.loader.name;
        if (g1 != null) {
            return BaseNode.ceilToInt(g1.getMaxWidth());
        }
        ErrorReporter.illegalState("layoutIntrinsics must be called first");
        return 0;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, List list, long l) {
        TextFieldValueState state = this.layoutState;
        SnapshotHandle lt = SnapshotUtils.current();
        SingleArgLambda y1;
        if (lt != null) {
            y1 = lt.getReadObserver();
        } else {
            y1 = null;
        }
        // The layout is read while lt is made current, and the finally block restores lt, lt1 and
        // the read observer even if currentLayout throws.
        SnapshotHandle lt1 = SnapshotUtils.makeCurrent(lt);
        ClampedMapper j;
        try {
            j = state.currentLayout();
        } finally {
            SnapshotUtils.restore(lt, lt1, y1);
        }
        TextLayout a1;
        if (j != null) {
            a1 = j.scale;
        } else {
            a1 = null;
        }
        AssetDataLoader a2 = state.loader;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        boolean a3 = a2.closed;
        int i = Integer.MAX_VALUE;
        TextLayout i1;
        l1: {
            if (a1 != null) {
                MultiParagraphLayout b = a1.paragraphs;
                LayoutInput a4 = a1.input;
                AnnotatedText2 b1 = (AnnotatedText2) a2.executor;
                TextStyleBase c = (TextStyleBase) a2.listener;
                List f = (List) a2.file;
                DensityConversions d = (DensityConversions) a2.scope;
                FontResolver e = (FontResolver) a2.mode;
                if (!b.content.isStale()) {
                    AnnotatedText2 a5 = a4.text;
                    long j1 = a4.constraints;
                    // Reuse needs non-stale paragraphs and every input equal to the loader's
                    // current one, with unlimited maxLines and overflow 1 as this policy always
                    // builds; of the constraints only ConstraintsAccess.j must match, plus h and g
                    // when softWrap (the loader's closed flag) is on.
                    if (Objects2.equal(a5, b1) && a4.style.c(c) && Objects2.equal(a4.placeholders, f) && a4.maxLines == Integer.MAX_VALUE && a4.softWrap == a3 && a4.overflow == 1 && Objects2.equal(a4.density, d) && a4.layoutDirection == layoutDirection && Objects2.equal(a4.fontResolver, e) && ConstraintsAccess.j(l) == ConstraintsAccess.j(j1)) {
                        if (!a3 || (ConstraintsAccess.h(l) == ConstraintsAccess.h(j1) && ConstraintsAccess.g(l) == ConstraintsAccess.g(j1))) {
                            AnnotatedText2 a6 = a4.text;
                            TextStyleBase c1 = (TextStyleBase) a2.listener;
                            List c2 = a4.placeholders;
                            int d1 = a4.maxLines;
                            boolean e1 = a4.softWrap;
                            int f1 = a4.overflow;
                            DensityConversions g1 = a4.density;
                            LayoutDirection h = a4.layoutDirection;
                            FontResolver i2 = a4.fontResolver;
                            // Keeps the reused paragraphs but records the new constraints l, so
                            // the next comparison runs against them; the size is the rounded-up
                            // paragraph size passed through ConstraintsFactory.constrain with l.
                            LayoutInput h1 = new LayoutInput(a6, c1, c2, d1, e1, f1, g1, h, i2, l);
                            int p = BaseNode.ceilToInt(b.width);
                            long d2 = ConstraintsFactory.constrain(l, BaseNode.ceilToInt(b.height) & 0xffffffffL | ((long) p << 32));
                            i1 = new TextLayout(h1, b, d2);
                            break l1;
                        }
                    }
                }
            }
            a2.refresh(layoutDirection);
            int j1 = ConstraintsAccess.j(l);
            // The width bound starts at Integer.MAX_VALUE and becomes ConstraintsAccess.h(l) only
            // with softWrap on and ConstraintsAccess.d(l) true; when j(l) differs from that bound,
            // the rounded-up max intrinsic width goes to SnapshotUtils.clamp with j1 and i.
            if (a3 && ConstraintsAccess.d(l)) {
                i = ConstraintsAccess.h(l);
            }
            if (j1 != i) {
                MultiParagraphIntrinsics g1 = (MultiParagraphIntrinsics) a2.name;
                if (g1 == null) {
                    ErrorReporter.illegalState("layoutIntrinsics must be called first");
                    return null;
                }
                i = SnapshotUtils.clamp(BaseNode.ceilToInt(g1.getMaxWidth()), j1, i);
            }
            MultiParagraphIntrinsics g1 = (MultiParagraphIntrinsics) a2.name;
            if (g1 == null) {
                ErrorReporter.illegalState("layoutIntrinsics must be called first");
                return null;
            }
            // The layout gets Integer.MAX_VALUE lines and overflow 1, the same values the reuse
            // check demands.
            long y0 = PoolItem.createConstraints(0, i, 0, ConstraintsAccess.g(l));
            MultiParagraphLayout dc = new MultiParagraphLayout(g1, y0, Integer.MAX_VALUE, 1);
            long d = ConstraintsFactory.constrain(l, ((long) BaseNode.ceilToInt(dc.width) << 32) | (BaseNode.ceilToInt(dc.height) & 0xffffffffL));
            AnnotatedText2 b = (AnnotatedText2) a2.executor;
            TextStyleBase c = (TextStyleBase) a2.listener;
            List f = (List) a2.file;
            boolean a4 = a2.closed;
            DensityConversions d1 = (DensityConversions) a2.scope;
            FontResolver e = (FontResolver) a2.mode;
            LayoutInput h = new LayoutInput(b, c, f, Integer.MAX_VALUE, a4, 1, d1, layoutDirection, e, l);
            i1 = new TextLayout(h, dc, d);
        }
        // size is packed as width in the high and height in the low 32 bits
        long c = i1.size;
        // Example: width 120 and height 40 are packed as (120L << 32) | 40; shifting right by 32
        // and masking the low 32 bits give back 120 and 40.
        Number number = (int) (c >> 32);
        Number number1 = (int) (c & 0xffffffffL);
        int intValue = number.intValue();
        int intValue1 = number1.intValue();
        MultiParagraphLayout b = i1.paragraphs;
        b.content.isStale();
        // Only a result that differs from the previous one is published, and the new ClampedMapper
        // keeps the previous rightBound; an unchanged layout skips the listener and applyLayout.
        if (!Objects2.equal(a1, i1)) {
            EditorState es = j != null ? j.rightBound : null;
            ClampedMapper j1 = new ClampedMapper(i1, es);
            state.layoutResult.setValue(j1);
            state.dirty = false;
            Session2 b2 = this.scrollState;
            // Launches only when the scroll state is active and enabled, the scrollable is
            // enabled, both ranges are zero, the state is ready and the text differs from the
            // previous layout's, a missing previous layout counting as null text.
            if (b2.isActive() && b2.isEnabled() && ((ScrollableInfoImpl) this.scrollable).isEnabled() && Millis.isZero(((Millis) state.firstRange.getValue()).value) && Millis.isZero(((Millis) state.secondRange.getValue()).value) && state.isReady()) {
                LayoutInput a4;
                AnnotatedText2 a5;
                if (a1 != null && (a4 = a1.input) != null) {
                    a5 = a4.text;
                } else {
                    a5 = null;
                }
                if (!Objects2.equal(a5, i1.input.text)) {
                    Callbacks i2 = this.launchContext;
                    ContinuationOwner g1 = new ContinuationOwner(b2, i2, null, 13);
                    CoroutineLauncher.launch(this.scope, null, null, g1, 3);
                }
            }
            this.layoutListener.i(i1);
            ComposeUtils.applyLayout(state, this.motionHelper, this.animator);
        }
        // In mode 1 the first line's height, rounded up, is passed to density.D0, in any other
        // mode 0 is, and the result is stored as lineHeight.
        int i2 = this.mode == 1 ? BaseNode.ceilToInt(b.getLineHeight(0)) : 0;
        float f = this.density.D0(i2);
        state.lineHeight.setValue(new DpValue(f));
        FieldPair[] aps = new FieldPair[2];
        ComposableWrapper2 a4 = Baselines.first;
        Integer integer = Math.round(i1.firstBaseline);
        aps[0] = new FieldPair(a4, integer);
        ComposableWrapper2 b2 = Baselines.last;
        Integer integer1 = Math.round(i1.lastBaseline);
        aps[1] = new FieldPair(b2, integer1);
        return measureScope.layout(intValue, intValue1, MapUtil.mapOf(aps), new FunctionDispatcher(6));
    }
}
