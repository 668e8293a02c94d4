// Stands in for a Compose layout's placement block (a measure policy's lambda): places each measured child at 0, 0.
package unnamed;

import java.util.List;

public final class MeasureBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List placeables;

    public MeasureBlock(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object placeable : placeables) {
            DrawScope2.place((DrawScope2) scope, (SizedLayoutNode) placeable, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
