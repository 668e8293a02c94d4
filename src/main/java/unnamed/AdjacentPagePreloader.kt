/*
 * Coroutine body that the count field sets to one of three jobs: load the page at adapter.count()
 * minus one, load the page at adapter.count() plus one, or hand a DispatchBlock to
 * adapter.dispatch at default priority. invoke builds a fresh copy through create with the same
 * adapter and count, then runs that copy's invokeSuspend. invokeSuspend makes its single
 * suspending call under label 0 and only finishes under label 1. Any other label is reported as an
 * illegal state and yields null.
 */
package unnamed

import kotlin.Unit

class AdjacentPagePreloader(
    @JvmField val adapter: PagePreloadSource,
    completion: CoroutineContinuation?,
    @JvmField val count: Int
) : SuspendLambdaBase(2, completion), Lambda2<Any?, Any?, Any?> {
    /**
     * Set to 1 before the suspending call, so a later resume lands in the branch that only checks
     * result.
     */
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = UnitValue.INSTANCE
        val scope = p1 as ScopeHandle?
        val completion = p2 as CoroutineContinuation?
        when (count) {
            // All branches do the same thing; the scope argument is passed to create, which does
            // not keep it.
            0 -> return (create(completion, scope) as AdjacentPagePreloader).invokeSuspend(done)
            1 -> return (create(completion, scope) as AdjacentPagePreloader).invokeSuspend(done)
            else -> return (create(completion, scope) as AdjacentPagePreloader).invokeSuspend(done)
        }
    }

    /**
     * The copy starts with label 0, and any count other than 0 or 1 becomes 2.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (count) {
            0 -> return AdjacentPagePreloader(adapter, completion, 0)
            1 -> return AdjacentPagePreloader(adapter, completion, 1)
            else -> return AdjacentPagePreloader(adapter, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val done = UnitValue.INSTANCE
        when (count) {
            0 -> {
                // Resumed path: label 1 means the load already ran, so only a failure carried in
                // result is rethrown before Unit is returned.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    label = 1
                    // Move to the previous page if there is one
                    val outcome: Any? = if (adapter.count() - 1 >= 0) {
                        PagePreloads.load(adapter, adapter.count() - 1, this)
                    } else {
                        done
                    }
                    // When load suspends, the marker is passed up and this same object is resumed
                    // later with label 1.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    label = 1
                    // Move to the next page if there is one
                    val outcome: Any? = if (adapter.count() + 1 < adapter.size()) {
                        PagePreloads.load(adapter, adapter.count() + 1, this)
                    } else {
                        done
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Helpers.throwOnFailure(result)
                } else {
                    Helpers.throwOnFailure(result)
                    label = 1
                    val block = DispatchBlock(2, null, 3)
                    // This coroutine is the continuation; any return other than the suspend marker
                    // is discarded and Unit is returned.
                    val outcome = adapter.dispatch(MutationPriority.Default, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }
        }
    }
}
