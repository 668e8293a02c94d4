/*
 * Edit command that selects a range, clamping both ends into the buffer and putting them in order
 * before applying.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditBuffer buffer) {
        int requestedStart = this.start;
        // Both ends are clamped to 0 through the content length, so start 8 and end -2 in a
        // 5-character buffer become 5 and 0.
        int iClampedStart = MathUtils.clamp(requestedStart, 0, buffer.content.length());

        int iClampedEnd = MathUtils.clamp(end, 0, buffer.content.length());

        // The smaller index always goes first, so that example selects 0 to 5. Equal ends give an
        // empty selection at that point.
        if (iClampedStart < iClampedEnd) {
            buffer.setSelection(iClampedStart, iClampedEnd);
        } else {
            buffer.setSelection(iClampedEnd, iClampedStart);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }

        // Two commands are equal only when both requested ends match, before any clamping.
        return start == ((SetSelectionCommand) other).start
                && end == ((SetSelectionCommand) other).end;
    }

    @Override
    public final int hashCode() {
        // start times 31 plus end, matching the fields used by equals.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return Utils.concat(start, end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
