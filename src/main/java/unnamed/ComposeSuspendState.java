package unnamed;

/**
 * Continuation for c44.h, the tap detector's gesture; the spill fields keep locals across suspensions.
 */
public final class ComposeSuspendState extends BaseContinuation {

    public Object spill0;
    public Object spill1;
    public Object spill2;
    public Lambda1 callback;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    public Object result;
    public int label;

    public ComposeSuspendState(ContinuationLink z) {
        super(z);
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes with only null arguments, so this state is the only carrier of earlier values.
        return c44.h(null, null, null, null, null, null, this);
    }
}
