// Stands in for a Compose text-selection lambda: kind 23 gives a selectable's last offset, the length of its text.
package unnamed;

public final class ItemOrderFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ItemOrderFunction(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((TextSelectionMapper) item).getText().g.length();
    }
}
