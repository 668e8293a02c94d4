/*
 * Continuation for owner.update. On resume it stores the value, sets the top bit of label, and
 * re-enters update with itself, returning the result unwrapped.
 */
package unnamed;

public final class UpdateContinuation
        extends BaseContinuation {
    public Object value;
    public int label;
    public final UpdateOwner owner;

    public UpdateContinuation(UpdateOwner updateOwner, BaseContinuation classDeclaration) {
        super(classDeclaration);
        this.owner = updateOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, 0.0f, null, this);
    }
}
