/*
 * One callback that does three unrelated jobs, picked by kind, each using the float threshold.
 * Kind 0 updates a sticky flag on a c33 from a drag event and returns the flag's negation. Kind 1
 * places a measured item using the rounded threshold. Any other kind advances an AnimationTicker
 * from a frame time in nanoseconds, scaling elapsed time by threshold. Only kind 0 returns a
 * Boolean; the others return Unit.a.
 */
package unnamed;

public final class MixedActionHandler implements SingleArgLambda {
    public final Object payload;
    public final int kind;
    public final float threshold;

    public MixedActionHandler(Object payload, float threshold, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.threshold = threshold;
    }

    /**
     * Always builds kind 0, with a c33 as payload.
     */
    public MixedActionHandler(float threshold, c33 payload) {
        this.kind = 0;
        this.threshold = threshold;
        this.payload = payload;
    }

    @Override
    public final Object i(Object input) {
        int mode = this.kind;
        Unit unit = Unit.a;
        float lowerThreshold = this.threshold;
        Object ctx = this.payload;

        switch (mode) {
            case 0: {
                c33 wrapper = (c33)ctx;
                DragStatusEvent toDragEvent = (DragStatusEvent)input;
                String direction = toDragEvent.C0();
                // isDown is true only when C0 returns exactly "waiting".
                boolean isDown = KotlinIntrinsicsHelpers.h(direction, "waiting");
                ScrollOrientation orientation = toDragEvent.j();
                boolean inMid = false;
                // With no orientation, inMid stays false. Horizontal accepts a threshold up to 30,
                // and any other orientation accepts 30 < threshold <= 90. For example, threshold
                // 45 passes only for a non-horizontal drag.
                if (orientation != null) {
                    orientation = toDragEvent.j();
                    orientation.getClass();
                    if (orientation == ScrollOrientation.Horizontal) {
                        float v = 30.0f;
                        boolean inMidValue = lowerThreshold <= v;
                        inMid = inMidValue;
                    } else {
                        boolean inRange = false;
                        float mid1 = 30.0f;
                        if (lowerThreshold > mid1) {
                            float mid2 = 90.0f;
                            inRange = lowerThreshold <= mid2;
                        }
                        inMid = inRange;
                    }
                }
                // Once wrapper.f is true it stays true, so every later call returns false whatever
                // the event.
                boolean nextValue = wrapper.f || (isDown && inMid);
                wrapper.f = nextValue;
                return !nextValue;
            }
            case 1: {
                MeasuredPlaceable sizeHolder = (MeasuredPlaceable)ctx;
                PlacementScopeBase drawScope = (PlacementScopeBase)input;
                drawScope.getClass();
                // The threshold is rounded by MergedUiHelpers.N before use as a size.
                int roundedSize = MergedUiHelpers.N(lowerThreshold);
                PlacementScopeBase.h(drawScope, sizeHolder, roundedSize, 0);
                return unit;
            }
            default: {
                AnimationTicker ticker = (AnimationTicker)ctx;
                long frameNanos = (Long)input;
                // Nothing is updated while ticker.h() reports true, and the call still returns
                // Unit.a.
                boolean alreadyRunning = ticker.h();
                MutableLongStateRef store = ticker.h;
                if (!alreadyRunning) {
                    // Long.MIN_VALUE in store means no start time is recorded yet. The first frame
                    // stores itself as the start and sets ticker.a.f to TRUE, so its elapsed time
                    // is 0.
                    boolean isFirstFrame = store.h() == Long.MIN_VALUE;
                    if (isFirstFrame) {
                        store.i(frameNanos);
                        ((MutableStateHandle)ticker.a.f).setValue(Boolean.TRUE);
                    }
                    long elapsed = frameNanos;
                    long start = store.h();
                    elapsed -= start;
                    // A zero threshold uses the raw elapsed time and forces a finish. Otherwise
                    // elapsed is divided by the threshold, converted by MergedUiHelpers.O, and not forced. For
                    // example, 1,000,000 ns with threshold 2 gives 500,000.
                    boolean instant = lowerThreshold == 0.0f;
                    long scaled = elapsed;
                    boolean forceFinish = true;
                    if (!instant) {
                        scaled = MergedUiHelpers.O((double)elapsed / lowerThreshold);
                    }
                    ticker.o(scaled);
                    instant = lowerThreshold == 0.0f;
                    if (!instant) forceFinish = false;
                    // The same scaled value goes to o and then to i, with forceFinish true only
                    // for a zero threshold.
                    ticker.i(scaled, forceFinish);
                }
                return unit;
            }
        }
    }
}
