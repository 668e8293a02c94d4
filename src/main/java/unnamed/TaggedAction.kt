package unnamed

import wiki.zyue.timeline.client.data.support.AttachmentOutbox

/** The outbox's delete, run in one transaction: the entry's file rows, then the entry. */
class TaggedAction(val kind: Int, val outbox: AttachmentOutbox, val key: String) : ValueProvider {
    override fun provideValue(): Any? {
        outbox.queries().deleteEntry(key)
        return kotlin.Unit
    }
}
