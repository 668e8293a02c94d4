/*
 * Suspending body that asks keyProvider for the value under key and passes that value to
 * storeBase, returning whatever storeBase returns. storeBase is saved in pending before the
 * provider call. If the call suspends, the resumed run reads the callback from pending and hands
 * it the resumed result instead.
 */
package unnamed

class KeyLookupFlow(
    @JvmField val storeBase: Lambda1,
    @JvmField val keyProvider: ValueProvider,
    @JvmField val key: String,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(1, completion), Lambda1 {
    @JvmField var pending: Lambda1? = null
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as CoroutineContinuation?) as KeyLookupFlow).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?): CoroutineContinuation {
        return KeyLookupFlow(storeBase, keyProvider, key, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val callback: Lambda1?
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            callback = pending
            Helpers.throwOnFailure(value)
        } else {
            Helpers.throwOnFailure(value)
            pending = storeBase
            callback = storeBase
            label = 1
            // Look up the value for the key and hand it to the stored callback
            val provided = keyProvider.provideValue(key)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (provided === suspended) {
                return suspended
            }
            value = provided
        }
        // On either path value is the provider's direct return or the resumed result, so storeBase
        // is invoked once per run.
        return callback!!.invoke(value)
    }
}
