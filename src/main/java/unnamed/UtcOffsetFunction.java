/*
 * Function object that reads a Number argument as a long and returns
 * EffectRunner.utcOffsetMinutesAt for it. UTC_OFFSET is the shared instance, registered as a
 * one-argument reference to that method.
 */
package unnamed;

public final class UtcOffsetFunction extends FunctionReferenceImpl implements SingleArgLambda {
    public static final UtcOffsetFunction UTC_OFFSET = new UtcOffsetFunction(1, EffectRunner.class, "utcOffsetMinutesAt", "utcOffsetMinutesAt(J)I", 1);

    public UtcOffsetFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object i(Object p0) {
        // A non-Number argument throws ClassCastException, and null throws NullPointerException.
        return EffectRunner.utcOffsetMinutesAt(((Number) p0).longValue());
    }
}
