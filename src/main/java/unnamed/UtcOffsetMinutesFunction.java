/*
 * Function object that takes epoch milliseconds as a Number, passes them to
 * EffectRunner.utcOffsetMinutesAt and returns the result boxed as an Integer; INSTANCE is a single
 * shared instance.
 */
package unnamed;

public final class UtcOffsetMinutesFunction extends FunctionReferenceImpl implements SingleArgLambda {
    public static final UtcOffsetMinutesFunction INSTANCE =
            new UtcOffsetMinutesFunction(1, EffectRunner.class, "utcOffsetMinutesAt", "utcOffsetMinutesAt(J)I", 1);

    public UtcOffsetMinutesFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object i(Object obj) {
        // Any Number is accepted and narrowed with longValue, so an Integer argument works too.
        long epochMillis = ((Number) obj).longValue();
        int offsetMinutes = EffectRunner.utcOffsetMinutesAt(epochMillis);
        return Integer.valueOf(offsetMinutes);
    }
}
