package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Suspension state for CoroutineBody.request. The L$ fields and Z$0 keep the serializers, the
 * request state and a flag across a suspension, and label records where to resume.
 */
public final class StateContinuation extends BaseContinuation {
    public KSerializer L$0;
    public RequestState L$1;
    public Serializer L$2;
    public KSerializer L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CoroutineBody this$0;

    public StateContinuation(CoroutineBody coroutineBody, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = coroutineBody;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption with the sign bit and re-enters request with this continuation in
        // place of real arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(null, null, false, null, null, this);
    }
}
