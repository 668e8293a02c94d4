package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;

import wiki.zyue.timeline.client.data.support.AttachmentOutbox;
import wiki.zyue.timeline.client.data.support.OutboxPayload;

public final class FeedbackUploadTask implements ValueProvider {
    public final AttachmentOutbox outbox;
    public final String feedbackId;
    public final String accountId;
    public final OutboxPayload payload;
    public final long createdAt;
    public final long nextAt;
    public final String lastError;
    public final ArrayList files;

    public FeedbackUploadTask(AttachmentOutbox attachmentOutbox, String str, String str2, OutboxPayload outboxPayload, long j, long j2, String str3, ArrayList arrayList) {
        this.outbox = attachmentOutbox;
        this.feedbackId = str;
        this.accountId = str2;
        this.payload = outboxPayload;
        this.createdAt = j;
        this.nextAt = j2;
        this.lastError = str3;
        this.files = arrayList;
    }

    @Override
    public final Object provideValue() {
        SupportQueries queries2 = this.outbox.queries();
        OutboxPayload outboxPayload = this.payload;
        String payload = SharedFlowHolder.sharedFlow.encode((KSerializer) OutboxPayload.Companion.serializer(), outboxPayload);
        queries2.getClass();
        String feedbackId = this.feedbackId;
        feedbackId.getClass();
        String accountId = this.accountId;
        accountId.getClass();
        ((CachedDatabase) queries2.driver).prepare(Integer.valueOf(-268269884), "INSERT INTO support_outbox (feedback_id, account_id, payload, created_at, attempts, next_at, last_error, status)\nVALUES (?, ?, ?, ?, 0, ?, NULL, 'WAITING')", new Serialization(feedbackId, accountId, payload, this.createdAt, this.nextAt));
        queries2.notifyChanged(-268269884, new TableKeysFunction(7));
        this.outbox.queries().updateAttempt(1L, this.nextAt, this.lastError, "WAITING", feedbackId);
        for (Object obj : this.files) {
            obj.getClass();
            SavedAttachment saved = (SavedAttachment) obj;
            AttachmentRecord outboxFile = saved.attachment;
            String str = saved.relativePath;
            SupportQueries queries3 = this.outbox.queries();
            long j = outboxFile.seq;
            String string = outboxFile.kind.name();
            queries3.getClass();
            string.getClass();
            str.getClass();
            String str2 = "image/jpeg";
            if (outboxFile.kind.ordinal() != 0) {
                if (outboxFile.kind.ordinal() != 1) {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                str2 = "application/zip";
            }
            ((CachedDatabase) queries3.driver).prepare(Integer.valueOf(-1975849376), "INSERT OR REPLACE INTO support_outbox_files (feedback_id, seq, kind, path, content_type, size, sha256, upload_id, uploaded_at)\nVALUES (?, ?, ?, ?, ?, ?, ?, NULL, NULL)", new ReactionOutboxQueries16(feedbackId, j, string, str, str2, outboxFile.size, outboxFile.sha256));
            queries3.notifyChanged(-1975849376, new TableKeysFunction(8));
            if (outboxFile.uploadId != null && outboxFile.uploadedAt != null) {
                this.outbox.queries().updateFileUpload(outboxFile.uploadId, outboxFile.uploadedAt, feedbackId, outboxFile.seq);
            }
        }
        return UnitValue.INSTANCE;
    }
}
