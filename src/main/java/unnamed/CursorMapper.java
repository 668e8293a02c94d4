/*
 * Turns a cursor's rows into a QueryResult using the source query's row mapper. Mode 0 collects
 * every row into a list, and any other mode expects at most one row.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

public final class CursorMapper implements ValueMapper {
   public final int mode;
   public final BaseQuery source;

   public CursorMapper(BaseQuery source, int mode) {
      super();
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object read(Object value) {
      CursorReader reader = (CursorReader)value;
      switch (this.mode) {
         case 0: {
            ArrayList list = new ArrayList<>();
            while (reader.cursor.moveToNext()) {
               // Each call maps the row the cursor now sits on, after moveToNext has advanced it.
               list.add(this.source.rowMapper.invoke(reader));
            }
            return new QueryResult(list);
         }
         default: {
            Cursor cursor = reader.cursor;
            QueryResult result = null;
            // No row gives QueryResult(null) and one row gives that row. A second row is reported
            // as an illegal state through QueryErrors, and the result stays null if that call
            // returns.
            if (!cursor.moveToNext()) {
               result = new QueryResult(null);
            } else {
               Object row = this.source.rowMapper.invoke(reader);
               if (!cursor.moveToNext()) {
                  result = new QueryResult(row);
               } else {
                  QueryErrors.illegalState(this.source, "ResultSet returned more than 1 row for ");
               }
            }
            return result;
         }
      }
   }
}
