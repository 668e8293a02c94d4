/*
 * Maps a caseId, fixed at construction, to one kind of work on each i call. Cases 0, 3, 18 and 19
 * build a SyncRecord from nine columns and case 7 builds a MeasurementRecord. Cases 8 to 10 build
 * an EntityRow from eleven columns, case 11 builds a value through
 * StoredRecordConstructorReference, and cases 4 and 17 return column 0 as a Long. Eighteen cases
 * pass "pending_op", "upload_queue", "dirty_field", "kv" or "entity" to the SingleArgLambda given.
 * Any caseId outside 0 to 28, negatives included, takes the default branch.
 */
package unnamed;

import android.database.Cursor;
import java.util.Objects;

/**
 * One SingleArgLambda whose job depends on caseId. Cursor cases read a CursorReader row at fixed column positions. The
 * other cases pass a table name to the SingleArgLambda they receive and return Unit.a. The argument must have
 * the type the case casts to, or a ClassCastException is thrown.
 */
public final class RowMapper2 implements SingleArgLambda {
    /**
     * Set once per instance, so each call of i runs the same branch.
     */
    public final int caseId;

    public RowMapper2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object i(Object $this$create) {
       // Shared result returned by every table-name case.
       Unit kh4Var = Unit.a;
       switch (this.caseId) {
          case 0: {
             CursorReader cursor = (CursorReader) $this$create;
             // SyncRecord layout: columns 0, 5 and 8 are longs that must be non-null, or
             // Objects.requireNonNull throws NullPointerException. Columns 6 and 7 are strings
             // passed as read, possibly null.
             Long column0 = cursor.getNullableLong(0);
             Objects.requireNonNull(column0);
             String column1 = cursor.getNullableString(1);
             // Column 2 comes from ResourceUtils.requireAndGetString, which is also given column
             // 1's value; columns 3 and 4 follow the same pattern.
             String column2 = ResourceUtils.requireAndGetString(column1, cursor, 2);
             String column3 = cursor.getNullableString(3);
             String column4 = ResourceUtils.requireAndGetString(column3, cursor, 4);
             Long column5 = cursor.getNullableLong(5);
             Objects.requireNonNull(column5);
             String column6 = cursor.getNullableString(6);
             String column7 = cursor.getNullableString(7);
             Long column8 = cursor.getNullableLong(8);
             Objects.requireNonNull(column8);
             // Column 3 is null-checked only here, after columns 4 to 8 are read, so a null in
             // column 5 or 8 is reported before a null in column 3.
             Objects.requireNonNull(column3);
             return new SyncRecord(column0.longValue(), column1, column2, column3, column4, column5.longValue(), column6, column7, column8.longValue());
          }
          // In the table-name cases the only effect is the single i call with that name. The
          // result is always Unit.a.
          case 1:
             SingleArgLambda create = (SingleArgLambda) $this$create;
             create.i("pending_op");
             return kh4Var;
          case 2:
             SingleArgLambda create2 = (SingleArgLambda) $this$create;
             create2.i("upload_queue");
             return kh4Var;
          case 3: {
             // Same columns, checks and order as case 0.
             CursorReader cursor = (CursorReader) $this$create;
             Long column0 = cursor.getNullableLong(0);
             Objects.requireNonNull(column0);
             String column1 = cursor.getNullableString(1);
             String column2 = ResourceUtils.requireAndGetString(column1, cursor, 2);
             String column3 = cursor.getNullableString(3);
             String column4 = ResourceUtils.requireAndGetString(column3, cursor, 4);
             Long column5 = cursor.getNullableLong(5);
             Objects.requireNonNull(column5);
             String column6 = cursor.getNullableString(6);
             String column7 = cursor.getNullableString(7);
             Long column8 = cursor.getNullableLong(8);
             Objects.requireNonNull(column8);
             Objects.requireNonNull(column3);
             return new SyncRecord(column0.longValue(), column1, column2, column3, column4, column5.longValue(), column6, column7, column8.longValue());
          }
          case 4: {
             // Returns column 0 as a boxed Long; a null column throws NullPointerException instead
             // of returning null.
             Long column0 = ((CursorReader) $this$create).getNullableLong(0);
             Objects.requireNonNull(column0);
             return column0;
          }
          case 5:
             SingleArgLambda create3 = (SingleArgLambda) $this$create;
             // Same table name as case 1; cases 13, 15, 16, 21, 24 and 27 pass it too.
             create3.i("pending_op");
             return kh4Var;
          case 6:
             SingleArgLambda create4 = (SingleArgLambda) $this$create;
             // Cases 20, 22 and 23 pass "dirty_field" as well.
             create4.i("dirty_field");
             return kh4Var;
          case 7: {
             CursorReader cursor = (CursorReader) $this$create;
             // MeasurementRecord layout: column 0 goes through ResourceUtils.requireString and
             // column 2 through requireAndGetString with column 1. Columns 4, 5, 6 and 8 must be
             // non-null, while 3 and 7 are passed as read.
             String column0 = ResourceUtils.requireString(cursor, 0);
             String column1 = cursor.getNullableString(1);
             String column2 = ResourceUtils.requireAndGetString(column1, cursor, 2);
             String column3 = cursor.getNullableString(3);
             String column4 = cursor.getNullableString(4);
             Objects.requireNonNull(column4);
             Long column5 = cursor.getNullableLong(5);
             Objects.requireNonNull(column5);
             Long column6 = cursor.getNullableLong(6);
             Objects.requireNonNull(column6);
             String column7 = cursor.getNullableString(7);
             // Column 8 is a double read straight from the android Cursor behind the reader.
             // isNull is checked first because Cursor.getDouble returns a primitive and cannot
             // report null; the requireNonNull below then rejects a null column.
             Cursor raw = cursor.cursor;
             Double column8;
             if (raw.isNull(8)) {
                column8 = null;
             } else {
                column8 = raw.getDouble(8);
             }
             Objects.requireNonNull(column8);
             return new MeasurementRecord(column0, column1, column2, column3, column4, column5.longValue(), column6.longValue(), column7, column8.doubleValue());
          }
          case 8: {
             CursorReader cursor = (CursorReader) $this$create;
             // EntityRow layout, evaluated left to right: column 0 goes through requireString and
             // columns 1, 8 and 10 must be non-null. Columns 2 to 7 and 9 may be null and are
             // passed as read, with the longs in 4, 5 and 7 boxed.
             return new EntityRow(ResourceUtils.requireString(cursor, 0), Objects.requireNonNull(cursor.getNullableString(1)), cursor.getNullableString(2), cursor.getNullableString(3), cursor.getNullableLong(4), cursor.getNullableLong(5), cursor.getNullableString(6), cursor.getNullableLong(7), Objects.requireNonNull(cursor.getNullableLong(8)).longValue(), cursor.getNullableString(9), Objects.requireNonNull(cursor.getNullableString(10)));
          }
          case 9: {
             // Cases 9 and 10 read and check exactly as case 8.
             CursorReader cursor = (CursorReader) $this$create;
             return new EntityRow(ResourceUtils.requireString(cursor, 0), Objects.requireNonNull(cursor.getNullableString(1)), cursor.getNullableString(2), cursor.getNullableString(3), cursor.getNullableLong(4), cursor.getNullableLong(5), cursor.getNullableString(6), cursor.getNullableLong(7), Objects.requireNonNull(cursor.getNullableLong(8)).longValue(), cursor.getNullableString(9), Objects.requireNonNull(cursor.getNullableString(10)));
          }
          case 10: {
             CursorReader cursor = (CursorReader) $this$create;
             return new EntityRow(ResourceUtils.requireString(cursor, 0), Objects.requireNonNull(cursor.getNullableString(1)), cursor.getNullableString(2), cursor.getNullableString(3), cursor.getNullableLong(4), cursor.getNullableLong(5), cursor.getNullableString(6), cursor.getNullableLong(7), Objects.requireNonNull(cursor.getNullableLong(8)).longValue(), cursor.getNullableString(9), Objects.requireNonNull(cursor.getNullableString(10)));
          }
          case 11: {
             CursorReader cursor = (CursorReader) $this$create;
             // Five values go to invoke2: column 0 through requireString, column 2 through
             // requireAndGetString with column 1, column 3 as a non-null Long and column 4 as a
             // Long that may be null.
             String column0 = ResourceUtils.requireString(cursor, 0);
             String column1 = cursor.getNullableString(1);
             String column2 = ResourceUtils.requireAndGetString(column1, cursor, 2);
             Long column3 = cursor.getNullableLong(3);
             Objects.requireNonNull(column3);
             return StoredRecordConstructorReference.constructorReference.invoke2(column0, column1, column2, column3, cursor.getNullableLong(4));
          }
          case 12:
             SingleArgLambda create5 = (SingleArgLambda) $this$create;
             // The only case that passes "kv".
             create5.i("kv");
             return kh4Var;
          case 13:
             SingleArgLambda create6 = (SingleArgLambda) $this$create;
             create6.i("pending_op");
             return kh4Var;
          case 14:
             SingleArgLambda create7 = (SingleArgLambda) $this$create;
             // Cases 2, 14 and 28 pass "upload_queue".
             create7.i("upload_queue");
             return kh4Var;
          case 15:
             SingleArgLambda create8 = (SingleArgLambda) $this$create;
             create8.i("pending_op");
             return kh4Var;
          case 16:
             SingleArgLambda create9 = (SingleArgLambda) $this$create;
             create9.i("pending_op");
             return kh4Var;
          case 17: {
             // Same as case 4.
             Long column0 = ((CursorReader) $this$create).getNullableLong(0);
             Objects.requireNonNull(column0);
             return column0;
          }
          case 18: {
             // Cases 18 and 19 repeat case 0's SyncRecord reads and checks.
             CursorReader cursor = (CursorReader) $this$create;
             Long column0 = cursor.getNullableLong(0);
             Objects.requireNonNull(column0);
             String column1 = cursor.getNullableString(1);
             String column2 = ResourceUtils.requireAndGetString(column1, cursor, 2);
             String column3 = cursor.getNullableString(3);
             String column4 = ResourceUtils.requireAndGetString(column3, cursor, 4);
             Long column5 = cursor.getNullableLong(5);
             Objects.requireNonNull(column5);
             String column6 = cursor.getNullableString(6);
             String column7 = cursor.getNullableString(7);
             Long column8 = cursor.getNullableLong(8);
             Objects.requireNonNull(column8);
             Objects.requireNonNull(column3);
             return new SyncRecord(column0.longValue(), column1, column2, column3, column4, column5.longValue(), column6, column7, column8.longValue());
          }
          case 19: {
             CursorReader cursor = (CursorReader) $this$create;
             Long column0 = cursor.getNullableLong(0);
             Objects.requireNonNull(column0);
             String column1 = cursor.getNullableString(1);
             String column2 = ResourceUtils.requireAndGetString(column1, cursor, 2);
             String column3 = cursor.getNullableString(3);
             String column4 = ResourceUtils.requireAndGetString(column3, cursor, 4);
             Long column5 = cursor.getNullableLong(5);
             Objects.requireNonNull(column5);
             String column6 = cursor.getNullableString(6);
             String column7 = cursor.getNullableString(7);
             Long column8 = cursor.getNullableLong(8);
             Objects.requireNonNull(column8);
             Objects.requireNonNull(column3);
             return new SyncRecord(column0.longValue(), column1, column2, column3, column4, column5.longValue(), column6, column7, column8.longValue());
          }
          case 20:
             SingleArgLambda create10 = (SingleArgLambda) $this$create;
             create10.i("dirty_field");
             return kh4Var;
          case 21:
             SingleArgLambda create11 = (SingleArgLambda) $this$create;
             create11.i("pending_op");
             return kh4Var;
          case 22:
             SingleArgLambda create12 = (SingleArgLambda) $this$create;
             create12.i("dirty_field");
             return kh4Var;
          case 23:
             SingleArgLambda create13 = (SingleArgLambda) $this$create;
             create13.i("dirty_field");
             return kh4Var;
          case 24:
             SingleArgLambda create14 = (SingleArgLambda) $this$create;
             create14.i("pending_op");
             return kh4Var;
          case 25:
             SingleArgLambda create15 = (SingleArgLambda) $this$create;
             // Cases 25 and 26 are the only ones passing "entity".
             create15.i("entity");
             return kh4Var;
          case 26:
             SingleArgLambda create16 = (SingleArgLambda) $this$create;
             create16.i("entity");
             return kh4Var;
          case 27:
             SingleArgLambda create17 = (SingleArgLambda) $this$create;
             create17.i("pending_op");
             return kh4Var;
          case 28:
             SingleArgLambda create18 = (SingleArgLambda) $this$create;
             create18.i("upload_queue");
             return kh4Var;
          default: {
             // Reached for every caseId not listed above. Column 0 goes through requireString, and
             // column 1, which may be null, is passed as read to invoke3.
             CursorReader cursor = (CursorReader) $this$create;
             return StringPairConstructorRef.CONSTRUCTOR.invoke3(ResourceUtils.requireString(cursor, 0), cursor.getNullableString(1));
          }
       }
    }
}
