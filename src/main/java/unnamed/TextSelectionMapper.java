/*
 * Maps a selection range onto positions in one text layout identified by handleId, reading editor
 * state, layout and data from three ValueThunk sources on each call. getOffsetAt accepts only an
 * anchor that belongs to this handle, needs a usable editor state and a layout, and bounds the
 * anchor offset with lineIndexFor before converting it. lineIndexFor caches its result per layout
 * instance under a lock. getSelectionRange and getText build a whole-text range or the text from
 * the current layout.
 */
package unnamed;

public final class TextSelectionMapper {

    /**
     * Always this instance; lineIndexFor synchronizes on it so lastLayout and cachedLineIndex
     * change together.
     */
    public final TextSelectionMapper lock;

    public TextLayoutResultRef lastLayout;

    /**
     * Starts at -1 and holds a real value only once lastLayout has been set.
     */
    public int cachedLineIndex;

    public final long handleId;

    public final ValueThunk editorStateSource;
    public final ValueThunk layoutSource;
    public final ValueThunk dataSource;

    public final dt callbacks;

    public TextSelectionMapper(long handleId,
                               ValueThunk editorStateSource,
                               ValueThunk layoutSource,
                               ValueThunk dataSource,
                               dt callbacks) {
        this.handleId = handleId;
        this.editorStateSource = editorStateSource;
        this.layoutSource = layoutSource;
        this.dataSource = dataSource;
        this.callbacks = callbacks;
        this.lock = this;
        this.cachedLineIndex = -1;
    }

    public final long getOffsetAt(SelectionRangeRef range, boolean isStart) {
        SelectionAnchor end = range.b;
        SelectionAnchor start = range.a;
        // 9205357640488583168L is the unspecified position
        if (isStart) {
            // Only the anchor chosen by isStart is checked; the other anchor may belong to a
            // different handle.
            if (start.c != this.handleId) {
                return 9205357640488583168L;
            }
        } else if (end.c != this.handleId) {
            return 9205357640488583168L;
        }

        LayoutCoordsHandle innerState = this.getEditorState();
        if (innerState != null) {
            TextLayoutResultRef layout = (TextLayoutResultRef) this.layoutSource.c();
            if (layout != null) {
                int rawOffset = isStart ? start.b : end.b;
                int maxLine = lineIndexFor(layout);
                // The upper bound is the cached lineIndexFor value, so repeated calls with the
                // same layout instance skip the line scan.
                int clamped = RangeHelpers.h(rawOffset, 0, maxLine);
                return WindowCompatHelpers.o(layout, clamped, isStart, range.c);
            }
        }

        return 9205357640488583168L;
    }

    public final int lineIndexFor(TextLayoutResultRef layout) {
        synchronized (this.lock) {
            // The result is cached for the last layout seen.
            if (this.lastLayout != layout) {
                MultiParagraphInfo multiLayout = layout.b;

                boolean didExceed = multiLayout.c;

                // Compares the low 32 bits of layout.c against multiLayout.e.
                boolean heightExceeded = (int) (layout.c & 4294967295L) < multiLayout.e;

                boolean clipped = didExceed || heightExceeded;

                int startLine;
                // The backward scan runs only when the height test alone is true; if multiLayout.c
                // is set, the last line is used directly.
                if (clipped && !didExceed) {
                    int lineForY = multiLayout.e((int) (layout.c & 4294967295L));

                    int maxLine = layout.b.f - 1;
                    int scanStart = lineForY > maxLine ? maxLine : lineForY;

                    // Walk back to the last line that starts within the layout height.
                    for (startLine = scanStart; startLine >= 0; --startLine) {
                        int lineTop = layout.b.f(startLine);
                        int height = (int) (layout.c & 4294967295L);
                        if (lineTop < height) {
                            break;
                        }
                    }

                    if (startLine < 0) {
                        startLine = 0;
                    }
                } else {
                    startLine = layout.b.f - 1;
                }

                this.cachedLineIndex = layout.b.c(startLine, true);
                this.lastLayout = layout;
            }

            return this.cachedLineIndex;
        }
    }

    public final LayoutCoordsHandle getEditorState() {
        LayoutCoordsHandle state = (LayoutCoordsHandle) this.editorStateSource.c();
        // Null unless the state exists and its K() check returns true.
        return state != null && state.K() ? state : null;
    }

    public final SelectionRangeRef getSelectionRange() {
        TextLayoutResultRef layout = (TextLayoutResultRef) this.layoutSource.c();
        if (layout == null) {
            return null;
        } else {
            int length = layout.a.a.g.length();
            // Math.max keeps the end anchor's lookup at index 0 for empty text, so a length of 0
            // gives a range from offset 0 to offset 0.
            return new SelectionRangeRef(new SelectionAnchor(layout.a(0), 0, this.handleId), new SelectionAnchor(layout.a(Math.max(length - 1, 0)), length, this.handleId), false);
        }
    }

    public final lh getText() {
        TextLayoutResultRef layout = (TextLayoutResultRef) this.layoutSource.c();
        // With no layout an empty lh is returned rather than null.
        return layout == null ? new lh("") : layout.a.a;
    }
}
