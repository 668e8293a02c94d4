/*
 * Wraps an Android Cursor so that nullable columns read back as Java null: each getter checks
 * isNull on the column before it reads the value.
 */
package unnamed;

import android.database.Cursor;

public final class CursorReader {
    public final Cursor cursor;

    public CursorReader(Cursor cursor) {
        this.cursor = cursor;
    }

    public final Long getNullableLong(int columnIndex) {
        if (this.cursor.isNull(columnIndex)) {
            return null;
        }
        // The value is boxed so that a null result can be told apart from a stored zero.
        return Long.valueOf(this.cursor.getLong(columnIndex));
    }

    public final String getNullableString(int columnIndex) {
        if (this.cursor.isNull(columnIndex)) {
            return null;
        }
        return this.cursor.getString(columnIndex);
    }
}
