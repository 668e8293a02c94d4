/*
 * Wraps System.currentTimeMillis as a no-argument value provider, exposed as one shared instance
 * that also carries method-reference metadata with arity 0.
 */
package unnamed;

public final class CurrentTimeMillisRef2 extends MethodReference implements ValueProvider {
    public static final CurrentTimeMillisRef2 reference = new CurrentTimeMillisRef2(0, CoroutineLauncher.class, "currentTimeMillis", "currentTimeMillis()J", 1);

    @Override
    public final Object provideValue() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisRef2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
