/*
 * Computes a selection from handle data, with the branch chosen by kind. Kind 0 returns a text
 * layout offset pair oriented by the base range's reversed flag. Other kinds build a new range
 * that keeps one anchor of the base range.
 */
package unnamed;

public final class RangeFilter implements FourArgFunction {
    public final int kind;
    public final SelectionRange range;

    public RangeFilter(SelectionRange range, int kind) {
        this.kind = kind;
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SelectionRange result;
        int i = kind;
        SelectionRange base = range;
        switch (i) {
            case 0:
                SelectableInfo textLayout = (SelectableInfo) obj;
                boolean isStartHandle = ((Boolean) obj2).booleanValue();
                int offset = ((Integer) obj3).intValue();
                ((Boolean) obj4).getClass();
                boolean reversed = base.reversed;
                // With text length 10 and offset 4, a start handle gives offsetAt(4, 10), or
                // offsetAt(4, 0) when reversed. An end handle gives offsetAt(0, 4), or
                // offsetAt(10, 4) when reversed.
                return isStartHandle ? reversed ? textLayout.offsetAt(offset, 0) : textLayout.offsetAt(offset, textLayout.layoutResult.input.text.text.length()) : reversed ? textLayout.offsetAt(textLayout.layoutResult.input.text.text.length(), offset) : textLayout.offsetAt(0, offset);
            default:
                TextSelectionMapper textSelectionMapper = (TextSelectionMapper) obj;
                boolean isStart = ((Boolean) obj2).booleanValue();
                ((Integer) obj3).getClass();
                boolean isReversed = ((Boolean) obj4).booleanValue();
                SelectionRange current = textSelectionMapper.getSelectionRange();
                // Without a current selection from the mapper, there is no range to combine, so
                // the result is null.
                if (current != null) {
                    SelectionPoint end = current.end;
                    SelectionPoint start = current.start;
                    if (isStart) {
                        SelectionPoint anchorStart = base.start;
                        // Dragging the start keeps the base start as the anchor. It pairs with the
                        // current start when reversed, otherwise with the current end.
                        result = isReversed ? new SelectionRange(anchorStart, start, true) : new SelectionRange(anchorStart, end, false);
                    } else {
                        SelectionPoint anchorEnd = base.end;
                        // Dragging the end keeps the base end as the anchor, and the result's
                        // reversed flag follows isReversed.
                        result = isReversed ? new SelectionRange(end, anchorEnd, true) : new SelectionRange(start, anchorEnd, false);
                    }
                } else {
                    result = null;
                }
                return result;
        }
    }
}
