/*
 * Function reference to TimelineUiUtils.min(int, int) that unboxes two Numbers with intValue and
 * returns the smaller one, boxed. For 7 and 3 it returns 3, and a Long beyond int range is
 * truncated before the comparison.
 */
package unnamed;

public final class IntMinOperator extends FunctionReferenceImpl implements TwoArgFunction {
    public static final IntMinOperator INSTANCE = new IntMinOperator(2, TimelineUiUtils.class, "min", "min(II)I", 1);

    public IntMinOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
