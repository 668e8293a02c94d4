// Stands in for Compose foundation's lazy list and pager measure result as their states read it: the axis, the
// viewport (width high, height low 32 bits) and its content offsets, the page count and the visible pages.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class PagerLayoutState {
    /** The layout before any measure pass: no pages. */
    public static final PagerLayoutState EMPTY = new PagerLayoutState() {
        @Override
        public PagerLayoutState findPage(int index, boolean forward) {
            return null;
        }
    };

    public Orientation2 orientation = Orientation2.Vertical;
    public long viewportSize;
    public int viewportStartOffset;
    public int viewportEndOffset;
    public int pageCount;
    /** The item count, as a lazy list's layout gives it. */
    public int count;
    /** The page the layout settled on. */
    public int currentPage;
    public int pageSize;
    public int pageSpacing;
    /** The pages shown, first to last (PageInfo). */
    public List visiblePages = Collections.emptyList();

    /** The page at index, searched forward or backward from this one; null when there is none. */
    public abstract PagerLayoutState findPage(int index, boolean forward);

    public long getViewportSize() {
        return viewportSize;
    }
}
