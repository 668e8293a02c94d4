/*
 * A function reference that builds a new semaphore segment from a long id and the previous
 * segment, passing 0 as the third constructor argument.
 */
package unnamed;

public final class SegmentCreator extends FunctionReferenceImpl implements TwoArgFunction {
	public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreConstants.class, "createSegment",
			"createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

	@Override
	public final Object invoke3(Object object, Object object2) {
		// The first argument must be a Number and the second a SemaphoreSegment or null, or the
		// casts throw.
		long longValue = ((Number) object).longValue();
		SemaphoreSegment prev = (SemaphoreSegment) object2;
		int maxSpinCycles = SemaphoreConstants.maxSpinCycles;
		return new SemaphoreSegment(longValue, prev, 0);
	}

	public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
