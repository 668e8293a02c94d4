/*
 * Holds the saved locals, the resumed result and the resume label for one suspending call driven
 * by TimingHelper.continueState. invokeSuspend records the resumed value, marks the label and
 * re-enters continueState with this object.
 */
package unnamed;

public final class SuspendContinuation12 extends ParentedNode {
    public Object savedValue1;
    public Object savedValue2;
    public ChunkBuffer savedValue3;
    public Object savedValue4;
    public Object savedValue5;
    public Object savedValue6;
    public Object savedValue7;
    public Object savedValue8;
    public Object savedValue9;
    public SuspendState3 savedValue10;
    public Sample savedValue11;
    public ScopeHandle savedScope;
    public boolean savedFlag;
    public float savedProgress;
    public Object result;
    public int label;

    public SuspendContinuation12(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and leaves the lower 31 bits as they were; for example, a label of 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // Only the continuation is passed; all seven other arguments are null.
        return TimingHelper.continueState(null, null, null, null, null, null, null, this);
    }
}
