package unnamed;

import java.util.List;

/**
 * Small actions over a captured value; kind picks the body. Kind 2 places each (placeable, offset)
 * pair of its list in the draw scope it is given; kind 6 (the first-run guide's 知道了，继续) turns
 * its pager to the next page.
 */
public final class IndexedAction implements SingleArgLambda, ValueProvider {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object i(Object arg) {
        DrawScope2 scope = (DrawScope2) arg;
        List placements = (List) target;
        for (int index = 0, count = placements.size(); index < count; index++) {
            Pair pair = (Pair) placements.get(index);
            DrawScope2.placeAt(scope, (SizedLayoutNode) pair.first, ((PackedIntPair2) pair.second).packedValue);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object provideValue() {
        PageState pages = (PageState) target;
        pages.scrollToPage(pages.currentPage() + 1);
        return UnitValue.INSTANCE;
    }
}
