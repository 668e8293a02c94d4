package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl

/** Forgets the stored uploads of an outbox entry once the server no longer accepts them. */
class UploadResetter(arity: Int, val repository: SupportRepositoryImpl, val entry: OutboxEntry) : () -> kotlin.Unit {
    override fun invoke() {
        for (attachment in entry.attachments) {
            repository.outbox.queries().updateFileUpload(null, null, entry.id, attachment.seq)
        }
    }
}
