package unnamed;

import java.util.List;

import wiki.zyue.timeline.client.data.support.OutboxPayload;
import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl;

public final class OutboxUploadContinuation extends aa0 {
    public Object result;
    public int label;
    public final SupportRepositoryImpl uploader;
    public y51 outboxFlow;
    public y51 uploadFlow;
    public OutboxPayload payload;
    public List uploadStep;
    public n51 cleanupStep;
    public n51 finalStep;
    public String filePath;
    public int uploadedCount;

    public OutboxUploadContinuation(SupportRepositoryImpl uploader, aa0 completion) {
        super(completion);
        this.uploader = uploader;
    }

    /**
     * Setting the sign bit marks a resumption; sendFeedback gets null arguments and takes its
     * progress from the saved fields.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.sendFeedback(null, null, null, null, null, null, null, this);
    }
}
