package unnamed;

/** A bound reference to SettingsViewModel.update(transform), which gives the saving job. */
public final class UpdateFunctionReference extends FunctionReferenceImpl implements OneArgFunction {
    public UpdateFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
