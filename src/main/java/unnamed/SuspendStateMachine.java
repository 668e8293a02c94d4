/*
 * Keeps saved locals and a resume label for SuspendWorker.process. On resume it stores the result
 * and calls process again, passing itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SuspendStateMachine extends ParentedNode {
    public List L$0;
    public ArrayList L$1;
    public long J$0;
    public int label;
    public final SuspendWorker owner;
    public Object result;

    public SuspendStateMachine(SuspendWorker suspendWorker, ParentedNode parentedNode) {
        super(parentedNode);
        this.owner = suspendWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and leaves the lower bits of label as they were. For example,
        // label 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
