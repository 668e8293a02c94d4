/*
 * A resumable frame for SourceReader.readSource: each resume stores the result in input, sets
 * labelBits' sign bit and re-enters with this frame.
 */
package unnamed;

public final class SuspendStepB extends ContinuationFrame {

    public SuspendStepB(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SourceReader.readSource(null, this);
    }
    public Object input;
    public int labelBits;
    public DataSource source;
}
