package unnamed;

/** A bound reference to a one-argument view-model method returning nothing (SettingsViewModel's updateLocal, setAnalyticsEnabled). */
public final class UnitFunctionReference extends FunctionReferenceImpl implements OneArgFunction, CallableFunction {
    public UnitFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object arg) {
        super.invoke(arg);
        return kotlin.Unit.INSTANCE;
    }
}
