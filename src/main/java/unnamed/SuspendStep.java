package unnamed;

public final class SuspendStep extends BaseContinuation {
	public final StateCollector2 owner;
	/**
	 * Each resume sets the sign bit via Integer.MIN_VALUE and leaves the lower bits unchanged.
	 */
	public int state;
	public Object input;
	public SuspendStep(StateCollector2 $te, Completion completion) { super(completion); this.owner = $te; }
	// stores the result, flags the step as resumed and re-enters the owner
	@Override
	public final Object invokeSuspend(Object $result) { input = $result; state |= Integer.MIN_VALUE; return owner.syncState(null, this); }
}
