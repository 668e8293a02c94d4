// Stands in for Compose UI's semantics block of a popup's content (kind 16): marks the node as a popup.
package unnamed;

public final class ScratchBuffer implements SuspendFunction1<Object, Object> {
    public static final TranslationKey IS_POPUP = new TranslationKey("IsPopup");

    public final int kind;

    public ScratchBuffer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        ((TranslationStore) config).properties.put(IS_POPUP, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
