package unnamed;

public final class UtcOffsetFunction5 extends FunctionReferenceImpl implements Function1 {
    public static final UtcOffsetFunction5 utcOffsetFunction = new UtcOffsetFunction5(1, ComposeUtils.class, "utcOffsetMinutesAt", "utcOffsetMinutesAt(J)I", 1);

    public UtcOffsetFunction5(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is converted to long, e.g. Integer 5 becomes 5L, and the int result is boxed.
        return Integer.valueOf(ComposeUtils.utcOffsetMinutesAt(((Number) obj).longValue()));
    }
}
