package unnamed;

/** A bound reference to a view model's syncNow(): kind 1 on MeViewModel, 2 on SettingsViewModel. */
public final class JobFunctionReference extends FunctionReferenceImpl implements ValueProvider {
    public final int kind;

    public JobFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        return kind == 1 ? ((MeViewModel) getBoundReceiver()).syncNow() : ((SettingsViewModel) getBoundReceiver()).syncNow();
    }
}
