/*
 * Layout op that writes the cursor's ints at positions 0, 1 and 2 to the sink in that order and
 * ignores its other arguments; DEFAULT is one shared instance.
 */
package unnamed;

public final class Rule3Op extends LayoutBase {
    public static final Rule3Op DEFAULT = new Rule3Op(3, 0, 2);

    @Override // unnamed.LayoutBase
    public final void emit(SliceCursor cursor, ByteSink sink, Store3 store, Size3 size, LayoutState state) {
        sink.write(cursor.getIntAt(0), cursor.getIntAt(1), cursor.getIntAt(2));
    }

    public Rule3Op(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
