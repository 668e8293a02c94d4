/*
 * Singleton function reference that unboxes its Number argument to a long and returns
 * utcOffsetMinutesAt for it. A non-Number argument throws ClassCastException.
 */
package unnamed;

public final class UtcOffsetFunction4 extends FunctionReferenceImpl implements SuspendFunction1 {
    public static final UtcOffsetFunction4 INSTANCE = new UtcOffsetFunction4(1, ComposeUtils.class, "utcOffsetMinutesAt", "utcOffsetMinutesAt(J)I", 1);

    @Override
    public final Object invoke(Object obj) {
        return ComposeUtils.utcOffsetMinutesAt(((Number) obj).longValue());
    }

    public UtcOffsetFunction4(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
