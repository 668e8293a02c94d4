// Stands in for a Compose layout's placement block (a merged lambda, by kind) of a layout that measures no children,
// so it places nothing.
package unnamed;

public final class PlacementCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public PlacementCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
