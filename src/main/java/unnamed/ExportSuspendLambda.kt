/*
 * A suspending block, built as a label-driven state machine, runs IoWork for the zip session on
 * the IO dispatcher and returns its result; invoke starts a fresh copy made by create.
 */
package unnamed

/**
 * 挂起块：在 IO 调度器上执行 [IoWork]。
 */
class ExportSuspendLambda(
    @JvmField val `$zip`: ZipSession,
    completion: Continuation?,
    @JvmField val variant: Int,
) : SuspendLambdaBase(1, completion), UnaryFunction {
    @JvmField
    var label = 0

    override fun invoke(completion: Any?): Any? {
        return (this.create(completion as Continuation) as ExportSuspendLambda).invokeSuspend(UnitWide.INSTANCE)
    }

    override fun create(completion: Continuation?): Continuation {
        return ExportSuspendLambda(`$zip`, completion, variant)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                Failures.throwOnFailure(outcome)
                // label is set first so that a resume after suspension takes the second branch,
                // which rethrows any failure and returns the result instead of starting the work
                // again.
                label = 1
                // 切到 IO 线程执行，结果可能是挂起标记
                outcome = CoroutineBuilders.withContext(kotlinx.coroutines.Dispatchers.IO, IoWork(`$zip`, null, 1), this)
            }
            1 -> Failures.throwOnFailure(outcome)
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}
