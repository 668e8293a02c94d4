/*
 * Continuation for owner.load. On resume it stores the value, sets the top bit of label, and
 * re-enters load with null and zero arguments and itself. A suspension marker is returned as is;
 * any other result is wrapped in a ResultBox.
 */
package unnamed;

public final class LoadContinuation
        extends BaseContinuation {
    public Object value;
    public int label;
    public final LoadOwner owner;

    public LoadContinuation(LoadOwner loadOwner, BaseContinuation classDeclaration) {
        super(classDeclaration);
        this.owner = loadOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        object = this.owner.load(null, 0, 0L, this);
        if (object == SuspendState.COROUTINE_SUSPENDED) {
            return object;
        }
        return new ResultBox(object);
    }
}
