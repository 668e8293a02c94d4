// Stands in for a Compose text-selection lambda: kind 10 gives a selectable's id.
package unnamed;

public final class ItemKeyFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ItemKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((TextSelectionMapper) item).handleId;
    }
}
