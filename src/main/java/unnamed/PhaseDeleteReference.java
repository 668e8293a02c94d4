/*
 * Wraps PhaseEditorViewModel.delete as a no-argument callback bound to one model. Calling the
 * callback starts that model's delete job.
 */
package unnamed;

/** A reference to PhaseEditorViewModel.delete, bound to its model. */
public final class PhaseDeleteReference extends FunctionReferenceImpl implements NoArgLambda {
    public final int variant;

    public PhaseDeleteReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public Object c() {
        // The bound receiver must be a PhaseEditorViewModel. The Job that delete returns is passed
        // back to the caller.
        return ((PhaseEditorViewModel) getBoundReceiver()).delete();
    }
}
