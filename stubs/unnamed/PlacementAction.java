// Stands in for a Compose layout's placement block (a merged lambda, by kind) of a layout that measures no children,
// so it places nothing; kind 10 (EmptyLayoutSpec's) carries a node and its scope and places nothing either.
package unnamed;

public final class PlacementAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PlacementAction(int kind) {
        this(kind, null, null);
    }

    public PlacementAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
