package unnamed;

public final class MixedActionHandler implements y51 {
    public final Object payload;
    public final int kind;
    public final float threshold;

    public MixedActionHandler(Object payload, float threshold, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.threshold = threshold;
    }

    /**
     * This constructor always selects mode 0.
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
                jo0 toDragEvent = (jo0)input;
                String direction = toDragEvent.C0();
                // isDown is true only when C0() returns "waiting".
                boolean isDown = gm1.h(direction, "waiting");
                tl2 orientation = toDragEvent.j();
                boolean inMid = false;
                // A null orientation leaves inMid false. Horizontal needs threshold at most 30.
                // Any other orientation needs 30 < threshold <= 90. For example, threshold 45
                // passes vertically but not horizontally.
                if (orientation != null) {
                    orientation = toDragEvent.j();
                    orientation.getClass();
                    if (orientation == tl2.Horizontal) {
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
                // wrapper.f latches: once true it stays true. The result is its negation.
                boolean nextValue = wrapper.f || (isDown && inMid);
                wrapper.f = nextValue;
                return !nextValue;
            }
            case 1: {
                rt2 sizeHolder = (rt2)ctx;
                qt2 drawScope = (qt2)input;
                drawScope.getClass();
                // The threshold is rounded by e42.N before use as a size.
                int roundedSize = e42.N(lowerThreshold);
                qt2.h(drawScope, sizeHolder, roundedSize, 0);
                return unit;
            }
            default: {
                oe4 ticker = (oe4)ctx;
                long frameNanos = (Long)input;
                boolean alreadyRunning = ticker.h();
                zp2 store = ticker.h;
                // Frames are ignored while ticker.h() is true.
                if (!alreadyRunning) {
                    // Long.MIN_VALUE in store means no start time yet. The first frame records it
                    // and sets ticker.a.f to true.
                    boolean isFirstFrame = store.h() == Long.MIN_VALUE;
                    if (isFirstFrame) {
                        store.i(frameNanos);
                        ((bq2)ticker.a.f).setValue(Boolean.TRUE);
                    }
                    long elapsed = frameNanos;
                    long start = store.h();
                    elapsed -= start;
                    // A zero threshold uses the raw elapsed time and forces a finish. Otherwise
                    // elapsed is divided by the threshold, converted by e42.O, and not forced. For
                    // example, 1,000,000 ns with threshold 2 gives 500,000.
                    boolean instant = lowerThreshold == 0.0f;
                    long scaled = elapsed;
                    boolean forceFinish = true;
                    if (!instant) {
                        scaled = e42.O((double)elapsed / lowerThreshold);
                    }
                    ticker.o(scaled);
                    instant = lowerThreshold == 0.0f;
                    if (!instant) forceFinish = false;
                    ticker.i(scaled, forceFinish);
                }
                return unit;
            }
        }
    }
}
