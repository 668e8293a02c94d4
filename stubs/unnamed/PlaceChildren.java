// Stands in for a Compose layout's placement block for several children: places each at 0, 0.
package unnamed;

import java.util.List;

public final class PlaceChildren implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List placeables;

    public PlaceChildren(List placeables) {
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
