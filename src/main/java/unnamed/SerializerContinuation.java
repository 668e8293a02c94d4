/*
 * Carries a suspended CoroutineBody.decode call. Each resume records the value in result, sets
 * label's top bit and calls decode on owner again with null and itself.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerContinuation extends BaseContinuation {
    public java.lang.Object result;
    public int label;
    public PayloadReader decoder;
    public KSerializer serializer;
    public final CoroutineBody owner;

    public SerializerContinuation(CoroutineBody composeLayoutNative, BaseContinuation completion) {
        super(completion);
        this.owner = composeLayoutNative;
    }

    @Override // unnamed.BaseContinuation
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.decode(null, this);
    }
}
