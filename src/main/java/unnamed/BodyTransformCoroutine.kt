/*
 * Runs six suspend-lambda bodies behind one class, and the `$id` given to the constructor chooses
 * which one runs. The bodies share a file through an AppContainer, turn request bodies into
 * outgoing content, expose channel response bodies as an InputStream, proceed with a response
 * pipeline while reporting failures, and run two captured transformers. invoke builds a fresh
 * instance with the same id, stores its arguments in savedValue and savedExtra, and starts it
 * through invokeSuspend(Unit). invokeSuspend is a state machine keyed on label: 0 runs up to the
 * suspending call, and 1 (or 2 in the last branch) resumes after it.
 */
package unnamed

import java.io.InputStream
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function5
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ClassReferences under a local name; its classOf turns a Java class into the value that is
 * compared with TypeInfo.type and printed in the trace log.
 */
private typealias KClassLookup = ClassReferences

/**
 * Implemented as a Function3 whose third argument is, in every branch, the continuation that the
 * new instance completes.
 */
class BodyTransformCoroutine : SuspendLambdaBase, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first suspension, then 1, or 2 in the
     * last branch once the content has been forwarded; any other value fails.
     */
    var label: Int = 0

    /**
     * Holds the first invoke argument: a String for id 0, the Pipeline.Call for every other id.
     */
    var savedValue: Any? = null

    /**
     * Picks the body that invoke and invokeSuspend run, and is copied unchanged into each instance
     * that invoke creates.
     */
    val `$id`: Int

    /**
     * For ids 0, 3, 4 and 5 this holds the captured object (AppContainer, HttpClient or
     * transformer); for ids 1 and 2 it holds the second invoke argument.
     */
    var savedExtra: Any? = null

    /**
     * Used for ids 1 and 2, which capture nothing; their payload is written into savedExtra after
     * construction.
     */
    constructor(arity: Int, resultContinuation: Continuation<Any?>?, `$id`: Int) : super(arity, resultContinuation) {
        this.`$id` = `$id`
    }

    /**
     * Used by the branches that capture an object: the arity is fixed at 3 and thisRef goes into
     * savedExtra.
     */
    constructor(thisRef: Any?, resultContinuation: Continuation<Any?>?, `$id`: Int) : super(3, resultContinuation) {
        this.`$id` = `$id`
        this.savedExtra = thisRef
    }

    /**
     * Never runs a body on this instance. Each branch casts the arguments for its id, builds a new
     * instance so each call gets its own label and fields, and returns its first step, which may
     * be COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (this.`$id`) {
            0 -> {
                val it = BodyTransformCoroutine(this.savedExtra as AppContainer, p3 as Continuation<Any?>, 0)
                it.savedValue = p1 as String
                it.invokeSuspend(Unit)
            }
            1 -> {
                // The request body is kept uncast because branch 1 chooses the content wrapper
                // from its runtime type.
                val it = BodyTransformCoroutine(3, p3 as Continuation<Any?>, 1)
                it.savedValue = p1 as Pipeline.Call
                it.savedExtra = p2
                it.invokeSuspend(Unit)
            }
            2 -> {
                val it = BodyTransformCoroutine(3, p3 as Continuation<Any?>, 2)
                it.savedValue = p1 as Pipeline.Call
                // p2 must be a Pair of TypeInfo and response body; any other type throws
                // ClassCastException before the body starts.
                it.savedExtra = p2 as Pair
                it.invokeSuspend(Unit)
            }
            3 -> {
                val it = BodyTransformCoroutine(this.savedExtra as HttpClient, p3 as Continuation<Any?>, 3)
                it.savedValue = p1 as Pipeline.Call
                it.invokeSuspend(Unit)
            }
            4 -> {
                val it = BodyTransformCoroutine(
                    this.savedExtra as Function2<Any?, Any?, Any?>,
                    p3 as Continuation<Any?>,
                    4
                )
                it.savedValue = p1 as Pipeline.Call
                it.invokeSuspend(Unit)
            }
            else -> {
                // Every id other than 0 to 4 ends up here and expects a FiveArgLambda as the
                // captured object.
                val it = BodyTransformCoroutine(
                    this.savedExtra as FiveArgLambda,
                    p3 as Continuation<Any?>,
                    5
                )
                it.savedValue = p1 as Pipeline.Call
                it.invokeSuspend(Unit)
            }
        }

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (this.`$id`) {
            0 -> {
                val value = this.savedValue as String
                when (this.label) {
                    0 -> {
                        ResultWrapper.throwOnFailure(`$result`)
                        val target = this.savedExtra as AppContainer
                        this.savedValue = null
                        this.label = 1
                        // Runs shareFile as a nested coroutine with this instance as its
                        // completion. If it suspends, its result arrives later through
                        // invokeSuspend at label 1 and is returned as is.
                        return (suspend { target.shareFile(value) }).startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> {
                        ResultWrapper.throwOnFailure(`$result`)
                        return `$result`
                    }
                    else -> {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                // Turns a raw request body into outgoing content and forwards it.
                val context = this.savedValue as Pipeline.Call
                val body = this.savedExtra
                when (this.label) {
                    0 -> {
                        ResultWrapper.throwOnFailure(`$result`)
                        val request = context.value
                        if ((request as AttributeHolder).scope.get("Accept") == null) {
                            request.scope.append("Accept", "*/*")
                        }
                        val contentType: ContentType? = request.scope.get("Content-Type")?.let { ContentTypeParser.parse(it) }
                        // A String becomes text content with the request's type, or text/plain
                        // UTF-8 when none is set. Byte arrays, channels and streams are wrapped
                        // together with the request and the content type, which may be null.
                        // PlatformHolder content passes through unchanged, and anything else,
                        // including null, gives null.
                        val content: PlatformHolder? = when (body) {
                            is String -> TextBrush(body, contentType ?: ContentTypeParser.parse("text/plain; charset=UTF-8"))
                            is ByteArray -> BodyWrapper(request, contentType, body)
                            is Channel -> BodyWrapper(request, contentType, body)
                            is PlatformHolder -> body
                            is InputStream -> BodyWrapper(request, contentType, body)
                            else -> null
                        }
                        // Content is forwarded only when getFallback returns a value, and only
                        // then is the Content-Type header removed. A null body or an unknown body
                        // type leaves the request untouched.
                        if (content?.getFallback() != null) {
                            request.scope.remove("Content-Type")
                            val logger: Logger2 = Loggers.get("io.ktor.client.plugins.defaultTransformers")
                            if (logger.isTraceEnabled()) {
                                logger.trace(
                                    "Transformed with default transformers request body for " + request.url +
                                        " from " + KClassLookup.classOf(body!!.javaClass)
                                )
                            }
                            this.savedValue = null
                            this.savedExtra = null
                            this.label = 1
                            // Forwards the content with this instance as continuation; a
                            // synchronous finish falls through to return Unit.
                            if (context.invoke(this, content) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> ResultWrapper.throwOnFailure(`$result`)
                    else -> {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                // Exposes a channel response body as an InputStream when one is requested.
                val context = this.savedValue as Pipeline.Call
                val container = this.savedExtra as Pair
                when (this.label) {
                    0 -> {
                        ResultWrapper.throwOnFailure(`$result`)
                        val expectedType: TypeInfo = container.first as TypeInfo
                        val response = container.second
                        // Acts only when the body is a Channel and InputStream was requested;
                        // otherwise the pair is left as it is and Unit is returned.
                        if (response is Channel && expectedType.type == KClassLookup.classOf(InputStream::class.java)) {
                            val job = this.context[kotlinx.coroutines.Job]
                            val wrapper = InputStreamAdapter(response, job)
                            // The requested TypeInfo is kept and only the body is replaced by the
                            // adapter.
                            val wrappedInput = Pair(expectedType, wrapper)
                            this.savedValue = null
                            this.savedExtra = null
                            this.label = 1
                            if (context.invoke(this, wrappedInput) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> ResultWrapper.throwOnFailure(`$result`)
                    else -> {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                // Proceeds with the response pipeline and reports failures to the client monitor.
                val context = this.savedValue as Pipeline.Call
                // Unknown labels fail before the try, so they are not reported as receive
                // failures.
                if (this.label != 0 && this.label != 1) {
                    ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // At label 0 a failed result is rethrown outside the try; at label 1 it is
                // rethrown inside, where the catch reports it.
                if (this.label == 0) {
                    ResultWrapper.throwOnFailure(`$result`)
                }
                try {
                    var outcome: Any? = `$result`
                    if (this.label == 0) {
                        // The call is saved again because the resumed frame reads it back into
                        // context, and the catch needs it there.
                        this.savedValue = context
                        this.label = 1
                        outcome = context.proceed(this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultWrapper.throwOnFailure(outcome)
                    }
                    // A result that is not a Pair throws here, inside the try, so it is
                    // reported like any other failure.
                    outcome as Pair
                    return Unit
                } catch (cause: Throwable) {
                    // Any throwable, from proceed or from the cast, dispatches the handlers that
                    // the client's monitor holds for receiveFailed, then rethrows the original
                    // cause.
                    val monitor: EventMonitor = (this.savedExtra as HttpClient).monitor
                    val event: EventDefinition = ClientEvents.receiveFailed
                    context.value as HttpResponse
                    EventHandlers.dispatch((monitor.handlers as HandlerRegistry).get(event))
                    throw cause
                }
            }
            4 -> {
                val context = this.savedValue as Pipeline.Call
                when (this.label) {
                    0 -> {
                        ResultWrapper.throwOnFailure(`$result`)
                        // Calls the captured suspend function with the call's value and this
                        // instance as continuation; its result is discarded and the branch returns
                        // Unit.
                        val transformer = this.savedExtra as Function2<Any?, Any?, Any?>
                        val value = context.value
                        this.savedValue = null
                        this.label = 1
                        if (transformer.invoke(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultWrapper.throwOnFailure(`$result`)
                    else -> {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Runs the body transformer and forwards its content when it produced any.
                val context = this.savedValue as Pipeline.Call
                var outcome: Any? = `$result`
                when (this.label) {
                    0 -> {
                        ResultWrapper.throwOnFailure(`$result`)
                        val transformer = this.savedExtra as FiveArgLambda
                        val env = Any()
                        val request = context.value
                        val subject = context.invoke()
                        // Reads the TypeInfo stored under SOURCE_KEY in the request's attributes,
                        // or null when it is absent.
                        val typeInfo = (context.value as AttributeHolder).attributes.getOrNull(TransitionKeys.SOURCE_KEY) as TypeInfo?
                        this.savedValue = context
                        this.label = 1
                        outcome = transformer.j(env, request, subject, typeInfo, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // On resume, outcome already holds $result, so control falls through to the
                    // forwarding step.
                    1 -> ResultWrapper.throwOnFailure(`$result`)
                    // Label 2 is reached only after the content has been forwarded, so only a
                    // failure is left to check.
                    2 -> {
                        ResultWrapper.throwOnFailure(`$result`)
                        return Unit
                    }
                    else -> {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null outcome ends the branch without forwarding; any other value must be a
                // PlatformHolder.
                val content = outcome as PlatformHolder? ?: return Unit
                this.savedValue = null
                this.label = 2
                if (context.invoke(this, content) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
