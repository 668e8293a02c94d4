/*
 * Continuation for AndroidUpdater.installRecheck: resuming stores the result and re-enters
 * installRecheck with this object.
 */
package unnamed;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;

public final class UpdateCheckContinuation extends ParentedNode {
    public final AndroidUpdater repository;

    public String tag;

    public UpdateSignatureLoader info;

    public UpdateHolder holder;

    public Object result;

    public int labelBits;


    public UpdateCheckContinuation(AndroidUpdater androidUpdater, ParentedNode continuation) {
        super(continuation);
        this.repository = androidUpdater;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption of this continuation rather than a
        // fresh start.
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.installRecheck(null, this);
    }
}
