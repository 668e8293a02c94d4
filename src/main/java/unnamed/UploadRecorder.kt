package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl

/** Stores an outbox attachment's finished upload, so a later send reuses it. */
class UploadRecorder(arity: Int, val repository: SupportRepositoryImpl, val entry: OutboxEntry) :
    (AttachmentRecord) -> kotlin.Unit {
    override fun invoke(attachment: AttachmentRecord) {
        repository.outbox.queries().updateFileUpload(attachment.uploadId, attachment.uploadedAt, entry.id, attachment.seq)
    }
}
