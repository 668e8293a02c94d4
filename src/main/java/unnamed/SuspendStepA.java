/*
 * A resumable frame for AndroidUpdater.checkAndDownload. On each resume, invokeSuspend records the
 * delivered result in input, marks labelBits and calls checkAndDownload again with this frame as
 * its continuation. The remaining fields carry that call's working values from one suspension to
 * the next.
 */
package unnamed;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;
import wiki.zyue.timeline.shared.api.update.ManifestPackage;

public final class SuspendStepA extends ContinuationFrame {

    public SuspendStepA(AndroidUpdater owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks the frame as resumed before re-entering the suspended call.
        this.labelBits |= Integer.MIN_VALUE;
        // The two nulls take the place of the call's normal arguments; the call continues from the
        // values held in this frame.
        return owner.checkAndDownload(null, null, this);
    }
    /**
     * Carries the resume marker in its sign bit, which invokeSuspend sets before each re-entry.
     */
    public int labelBits;

    public final AndroidUpdater owner;

    // Locals kept across suspension points of checkAndDownload.
    public int endIndex;
    public int retryCount;
    public int attemptCount;
    public Object input;
    public long deadline;
    public UpdateScope scope;
    public String sourceId;
    public int startIndex;
    public String targetId;
    public String tag;
    public UpdateHandler handler;
    public ValueProvider dispatcher;
    public StepResult stepResult;
    public long startTime;
    public UpdateContext context4;
    public String errorMessage;
    public ManifestPackage requestHeader;
}
