/*
 * Binds four captured values as statement parameters: the three longs at positions 0 to 2 and the
 * string at position 3.
 */
package unnamed;

public final class RowBinder implements Function1 {
    public final int switching_field;
    public final long $target;
    public final long $posting;
    public final long $relationship;
    public final String $source;

    public RowBinder(int i, long j, long j2, long j3, String str) {
        this.switching_field = i;
        this.$target = j;
        this.$posting = j2;
        this.$relationship = j3;
        this.$source = str;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        long j;
        long j2;
        long j3;
        String str;
        // Both branches bind the same values in the same order, so switching_field does not change
        // the result. For example, 5, 7, 9 and "a" become bindLong(0,5), bindLong(1,7),
        // bindLong(2,9) and bindString(3,"a").
        switch (this.switching_field) {
            case 0:
                ParamBinder rowWriter = (ParamBinder) obj;
                j = this.$target;
                j2 = this.$posting;
                j3 = this.$relationship;
                str = this.$source;
                // Throws NullPointerException when no binder is passed.
                rowWriter.getClass();
                rowWriter.bindLong(0, j);
                rowWriter.bindLong(1, j2);
                rowWriter.bindLong(2, j3);
                rowWriter.bindString(3, str);
                break;
            default:
                ParamBinder rowWriter2 = (ParamBinder) obj;
                j = this.$target;
                j2 = this.$posting;
                j3 = this.$relationship;
                str = this.$source;
                rowWriter2.getClass();
                rowWriter2.bindLong(0, j);
                rowWriter2.bindLong(1, j2);
                rowWriter2.bindLong(2, j3);
                rowWriter2.bindString(3, str);
                break;
        }
        // Always returns Unit; the binder is changed in place.
        return Unit.INSTANCE;
    }
}
