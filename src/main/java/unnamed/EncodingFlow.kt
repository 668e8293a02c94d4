/*
 * Turns each emitted value, read as a JsonStreamingExtension, into content that streams body
 * through serializeFlow, or into null when streaming does not apply, and passes the result to
 * upstream.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.ChannelWriterContent
import io.ktor.http.withCharset
import io.ktor.serialization.kotlinx.argumentTypeInfo
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.serialization.KSerializer

class EncodingFlow(
    val upstream: FlowCollector<Any?>,
    val encoder: ContentType,
    val charset: Charset,
    val type: TypeInfo,
    val body: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val extension = value as JsonStreamingExtension
        // 仅在 UTF-8 且目标类型为 Flow 时以流式写出，否则交出 null
        val content = if (charset == Charsets.UTF_8 && type.type == Flow::class) {
            val elementType = type.argumentTypeInfo()
            // The serializer is looked up for the Flow's element type, taken from its type
            // argument, not for Flow itself.
            val serializer: KSerializer<*> = extension.format.serializersModule.serializerForTypeInfo(elementType)
            // The writer lambda runs only when the channel is written, so body is serialized
            // lazily; the content type carries the charset.
            ChannelWriterContent(
                { extension.serializeFlow(body, serializer, charset, this) },
                encoder.withCharset(charset),
            )
        } else {
            null
        }
        // Null is forwarded too, so upstream gets one emission for each value.
        upstream.emit(content)
    }
}
