// Stands in for a Compose layout modifier's placement block: places its one child at x, y.
package unnamed;

public final class PlaceChildAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SizedLayoutNode placeable;
    public final int x;
    public final int y;
    public final int kind;

    public PlaceChildAction(SizedLayoutNode placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope2.place((DrawScope2) scope, placeable, x, y);
        return kotlin.Unit.INSTANCE;
    }
}
