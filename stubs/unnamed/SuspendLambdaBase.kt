// Stands in for Kotlin's SuspendLambda for the app's Kotlin state machines (Kotlin needs resumeWith to take a Result).
package unnamed

import kotlin.Result

abstract class SuspendLambdaBase(@JvmField val arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : StateMachine(completion) {
    final override fun resumeWith(result: Result<Any?>) = resumeFrom(result.getOrNull(), result.exceptionOrNull())
}
