package unnamed;

/**
 * Writes every collected value into the state and never suspends. Both cases do the same thing.
 */
public final class StateCollector implements ActionHandler3 {
    public final int caseId;
    public final DelegatingMutableState state;

    public StateCollector(DelegatingMutableState delegatingMutableState, int i) {
        this.caseId = i;
        this.state = delegatingMutableState;
    }

    @Override
    public final Object handle(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }

    /** Closes a text field's selection toolbar; the stand-in runtime shows none. */
    public static void collect(TimelinesScreenState state) {
    }

    public static AppInfoValues readAppInfo(AppPlatform platform) {
        android.util.DisplayMetrics metrics = platform.context.getResources().getDisplayMetrics();
        return new AppInfoValues("Android " + android.os.Build.VERSION.RELEASE, android.os.Build.MODEL, metrics.widthPixels + "x" + metrics.heightPixels, "2026.11.29.2.release");
    }

    /** kotlinx.serialization's InlinePrimitiveDescriptor: the descriptor of a value class wrapping the primitive serializer's type. */
    public static InlineSerialDescriptor inlineDescriptor(String serialName, kotlinx.serialization.KSerializer primitiveSerializer) {
        return new InlineSerialDescriptor(serialName, primitiveSerializer.getDescriptor());
    }
}
