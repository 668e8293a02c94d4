/*
 * Resumption state for the suspending SupportRepositoryImpl.sendFeedback: the fields hold values
 * kept across its suspension points, and t restarts that method with this object.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.client.data.support.OutboxPayload;
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl;

public final class OutboxUploadContinuation extends ContinuationStep {
    public Object result;
    public int label;
    public final SupportRepositoryImpl uploader;
    public SingleArgLambda outboxFlow;
    public SingleArgLambda uploadFlow;
    public OutboxPayload payload;
    public List uploadStep;
    public NoArgLambda cleanupStep;
    public NoArgLambda finalStep;
    public String filePath;
    public int uploadedCount;

    public OutboxUploadContinuation(SupportRepositoryImpl uploader, ContinuationStep completion) {
        super(completion);
        this.uploader = uploader;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, and sendFeedback's own arguments
        // are passed as null because its saved state comes from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.sendFeedback(null, null, null, null, null, null, null, this);
    }
}
