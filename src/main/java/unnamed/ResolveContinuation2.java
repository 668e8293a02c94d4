/*
 * Carries a suspended ClientErrorUploader.uploadBatch call. On resume, invokeSuspend stores the
 * resumed value in result, sets the top bit of label and calls uploadBatch again with null and 0
 * as the first two arguments and itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResolveContinuation2 extends BaseContinuation {
    public java.lang.Object result;
    public int label;
    public MediaStatus state;
    public CoroutineBody source;
    public List collected;
    public UploadTarget target;
    public ArrayList items;
    public int index;
    public int count;
    public final ClientErrorUploader function;

    public ResolveContinuation2(ClientErrorUploader createCall, BaseContinuation completion) {
        super(completion);
        this.function = createCall;
    }

    @Override // unnamed.BaseContinuation
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.function.uploadBatch(null, 0, this);
    }
}
