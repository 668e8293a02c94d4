/*
 * Continuation frame for AttachmentOutbox.saveAttachments whose mutable fields carry items, an
 * iterator, the current payload, sizes, paths and identifiers across suspension. On resume it
 * stores the result, sets the sign bit of suspendFlags and calls saveAttachments again with
 * itself, passing 0L and nulls for the other arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import wiki.zyue.timeline.client.data.support.AttachmentOutbox;
import wiki.zyue.timeline.client.data.support.OutboxPayload;

public final class OutboxContinuation extends ContinuationImpl {
    public String attachId;
    public long bytes;
    public String category;
    public Ordered item;
    public ArrayList items;
    public Iterator iterator;
    public String mime;
    public String outKey;
    public long outSize;
    public OutboxPayload payload;
    public String path;
    public PreparedAttachment prepared;
    public String ref;
    public Object result;
    public int suspendFlags;
    public final AttachmentOutbox this__;
    public String type;

    public OutboxContinuation(AttachmentOutbox attachmentOutbox, ContinuationImpl continuation) {
        super(continuation);
        this.this__ = attachmentOutbox;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.this__.saveAttachments(0L, this, null, null, null, null, null);
    }
}
