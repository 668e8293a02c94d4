// Stands in for Compose's DeleteSurroundingTextCommand: how many characters to delete before and after the cursor.
package unnamed;

public final class OffsetPair {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public OffsetPair(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetPair && ((OffsetPair) other).lengthBeforeCursor == lengthBeforeCursor
                && ((OffsetPair) other).lengthAfterCursor == lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }
}
