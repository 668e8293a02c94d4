/*
 * Continuation state for UsageMeter.process. It has fields for a buffer and a mutex lock kept
 * across suspensions. Resuming stores the input, sets the sign bit of label and reenters process
 * with this object.
 */
package unnamed;

import java.util.ArrayList;

public final class ResumeState extends ParentedNode {
    public ArrayList buffer;
    public Object input;
    public MutexLock subscription;
    public int label;
    public final UsageMeter owner;

    public ResumeState(UsageMeter usageMeter, ParentedNode privateMethod) {
        super(privateMethod);
        this.owner = usageMeter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
