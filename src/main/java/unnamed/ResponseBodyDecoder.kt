/*
 * Decodes an HTTP response body into the type the caller asked for. ResponseBodyDecoder is a
 * five-argument suspend lambda: invoke copies the response, the body channel and the TypeInfo into
 * a fresh instance. invokeSuspend resolves the content type and charset, then hands over to
 * ResponseDecoding.decode, which tries the matching converters in order. A missing Content-Type,
 * an ignored target type or no matching converter gives null.
 */
package unnamed

import java.nio.charset.Charset
import okhttp3.HttpUrl
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function5

internal class ResponseBodyDecoder(
    val client: PluginBuilder,
    completion: Continuation<Any?>?,
    val transformers: ArrayList<Any?>,
    val excludedKeys: Set<Any?>,
) : SuspendLambdaBase(5, completion),
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var response: HttpResponse? = null
    var body: Channel? = null
    var typeInfo: TypeInfo? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any? {
        // p1 is ignored; p5 is the continuation that the new instance completes.
        val decoder = ResponseBodyDecoder(client, p5 as Continuation<Any?>, transformers, excludedKeys)
        decoder.response = p2 as HttpResponse
        decoder.body = p3 as Channel
        decoder.typeInfo = p4 as TypeInfo
        return decoder.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val response = this.response
        val body = this.body
        val typeInfo = this.typeInfo
        when (label) {
            0 -> ResultWrapper.throwOnFailure(result)
            // Resumed after a converter suspended; its result is returned unchanged.
            1 -> {
                ResultWrapper.throwOnFailure(result)
                return result
            }
            else -> {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val contentTypeHeader = (response as HttpResponse).headers.get("Content-Type")
        val contentType: ContentType? = if (contentTypeHeader != null) {
            ContentTypeParser.parse(contentTypeHeader)
        } else {
            null
        }
        // Without a Content-Type header nothing is decoded and no converter is called.
        if (contentType == null) return null

        // Uses the charset named in the content type, otherwise UTF-8; for example, text/plain
        // with no charset decodes as UTF-8.
        val charset: Charset = CharsetResolver.charsetOf(contentType) ?: Charsets.UTF_8

        val url = response.call.request.url

        this.response = null
        this.body = null
        this.typeInfo = null

        // Set before decode runs, so a suspension inside it resumes at label 1.
        label = 1

        return ResponseDecoding.decode(
            excludedKeys,
            transformers,
            url,
            typeInfo,
            body,
            contentType,
            charset,
            this
        )
    }
}

/** ktor's convertResponse: the first registered converter whose matcher takes the content type decodes the body; null when none does or the type is ignored. */
internal object ResponseDecoding {
    fun decode(
        ignoredTypes: Set<Any?>,
        registrations: List<Any?>,
        url: HttpUrl,
        typeInfo: TypeInfo?,
        body: Channel?,
        contentType: ContentType,
        charset: Charset,
        continuation: Continuation<Any?>,
    ): Any? {
        val info = typeInfo ?: return null
        // Target types in the ignored set skip conversion entirely.
        if (info.type.kClass.java in ignoredTypes) return null
        // Keeps registration order and casts every registration to ElementEntry.
        val converters = registrations.map { it as ElementEntry }
            .filter { (it.contentTypeMatcher as ContentTypeMatcher).contains(contentType) }
            .map { it.converter as ResponseParser }
        if (converters.isEmpty()) return null
        val block: suspend () -> Any? = {
            var result: Any? = null
            for (converter in converters) {
                result = converter.deserialize(charset, info, body as ByteInput)
                if (result != null) break
            }
            result
        }
        // Runs with the decoder as continuation, so a converter that suspends resumes it at label
        // 1.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
