/*
 * A suspendable two-argument block that may release a resource and then finishes with
 * UnitValue.INSTANCE. invoke3 builds a fresh copy through create, using the scope handle and
 * continuation, and resumes it at once. invokeSuspend rethrows a failed input, and when closeOnEnd
 * is set it releases the resource and ignores any Throwable.
 */
package unnamed;

public final class ReleaseEffect extends SuspendLambda2 implements TwoArgFunction {
    public final boolean closeOnEnd;
    public final ReleasableResource resource;
    public Object scope;

    public ReleaseEffect(boolean z, ReleasableResource resource, Resumable continuation) {
        super(2, continuation);
        this.closeOnEnd = z;
        this.resource = resource;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        ScopeHandle handle = (ScopeHandle) obj;
        ReleaseEffect effect = (ReleaseEffect) create((Resumable) obj2, handle);
        UnitValue result = UnitValue.INSTANCE;
        effect.resume(result);
        return result;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        // Each call makes a new instance that carries over closeOnEnd and resource, so the stored
        // scope belongs to one run.
        ReleaseEffect effect = new ReleaseEffect(this.closeOnEnd, this.resource, continuation);
        effect.scope = obj;
        return effect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScopeHandle handle = (ScopeHandle) this.scope;
        ErrorLogger.throwOnFailure(obj);
        if (this.closeOnEnd) {
            ReleasableResource resource = this.resource;
            try {
                ReleasableResource.release(resource);
            } catch (Throwable unused) {
                // failures while releasing are ignored
            }
        }
        return UnitValue.INSTANCE;
    }
}
