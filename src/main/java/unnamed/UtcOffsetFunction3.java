/*
 * Singleton function reference of arity 1 that calls EffectRunner.utcOffsetMinutesAt, a method
 * taking a long and returning an int.
 */
package unnamed;

public final class UtcOffsetFunction3 extends FunctionReferenceImpl implements SuspendFunction1 {

    public static final UtcOffsetFunction3 INSTANCE = new UtcOffsetFunction3(1, EffectRunner.class, "utcOffsetMinutesAt",
        "utcOffsetMinutesAt(J)I", 1);

    @Override
    public final Object invoke(Object p1) {
        // The boxed argument must be a Number; it is unboxed to long before the call.
        return EffectRunner.utcOffsetMinutesAt(((Number) p1).longValue());
    }


    public UtcOffsetFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
