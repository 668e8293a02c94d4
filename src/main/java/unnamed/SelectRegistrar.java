/*
 * Registers a timeout clause on a select. A non-positive timeout completes the select at once with
 * Unit; otherwise a callback is scheduled on the context's dispatcher after the timeout.
 */
package unnamed;

public final class SelectRegistrar extends FunctionReferenceImpl implements ComposeLambda {
	public static final SelectRegistrar INSTANCE = new SelectRegistrar(3, PackedOffset.class, "register",
			"register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		PackedOffset timeout = (PackedOffset) object;
		SelectInstance select = (SelectInstance) object2;
		long j = timeout.packedValue;
		Unit unit = Unit.INSTANCE;
		// E.g. a packed value of 0 or -5 sets the result immediately and schedules nothing.
		if (j <= 0) {
			select.result = unit;
			return unit;
		}
		CallbackRef timeoutAction = new CallbackRef(3, select, timeout);
		select.getClass();
		CoroutineContext coroutineContext = select.context;
		// The scheduling handle is kept on the select instance.
		select.handle = ComposeUtils2.getDispatcherOrDefault(coroutineContext).scheduleOnTimeout(j, timeoutAction, coroutineContext);
		return unit;
	}

	public SelectRegistrar(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}
}
