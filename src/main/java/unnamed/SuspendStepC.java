package unnamed;

/**
 * A resumable frame for UiHelpers.encodeToBytes: each resume stores the result in input, sets
 * labelBits' sign bit and re-enters with this frame.
 */
public final class SuspendStepC extends ContinuationFrame {

    public SuspendStepC(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return UiHelpers.encodeToBytes(null, this);
    }
    public LayoutPass layoutPass;
    public Object input;
    public int labelBits;
}
