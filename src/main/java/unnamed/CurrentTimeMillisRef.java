/*
 * A function-reference object that returns the system clock in milliseconds each time provideValue
 * is called.
 */
package unnamed;

public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements ValueProvider {
	/**
	 * Shared instance whose reference metadata names currentTimeMillis with a no-argument long
	 * signature.
	 */
	public static final CurrentTimeMillisRef CURRENT_TIME_MILLIS = new CurrentTimeMillisRef(0, ListUtils.class, "currentTimeMillis", "currentTimeMillis()J", 1);

	@Override
	public Object provideValue() {
		// The long result is autoboxed to a Long.
		return System.currentTimeMillis();
	}

    public CurrentTimeMillisRef(final int arity, final Class owner, final String name, final String signature, final int flags) {
		super(arity, owner, name, signature, flags);
	}
}
