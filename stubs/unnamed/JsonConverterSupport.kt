// Stands in for the HTTP client's kotlinx-serialization converter internals (ktor serialization-kotlinx): the
// extension providers, the serializer lookup by body type, whole-body reads and the outgoing bodies.
package unnamed

import java.nio.charset.Charset
import kotlin.Unit
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

typealias TypeDescriptor = TypeInfo
typealias ValueType = TypeInfo
typealias BodyContentType = ContentTypeValue
typealias DecodedSequence<T> = Sequence<T>

val TypeInfo.kind: KClass<*> get() = type.kClass

/** The registered converter extensions: the JSON one (CachingLoader) is the only one the app ships. */
object ConverterRegistry {
    @JvmField
    val providers: List<String> = listOf("json")
}

/** The JSON stand-in's serializers module: it registers no contextual serializers, so lookups go by type alone. */
object SerialModule

val Json.module: SerialModule get() = SerialModule

/** Collects the module's contextual serializers; the stand-in's module has none to collect. */
class ModuleInspector(val module: SerialModule)

object SerializerLookup {
    @Suppress("UNCHECKED_CAST")
    fun forType(module: SerialModule, typeInfo: TypeInfo): KSerializer<Any?> {
        val type = typeInfo.kotlinType?.kType
        val serializer = if (type != null) forKType(type) else forClass(typeInfo.type.kClass)
        return (if (typeInfo.nullable) i6.getNullable(serializer) else serializer) as KSerializer<Any?>
    }

    /** For a value whose declared type has no serializer: a list takes its first element's serializer. */
    @Suppress("UNCHECKED_CAST")
    fun forValue(value: Any?, module: SerialModule): KSerializer<Any?> = when (value) {
        null -> i6.getNullable(StringSerializer.INSTANCE)
        is List<*> -> ListSerializer(value.firstOrNull { it != null }?.let { forValue(it, module) } ?: StringSerializer.INSTANCE)
        else -> forClass(value::class)
    } as KSerializer<Any?>

    fun forKType(type: KType): KSerializer<*> {
        val classifier = type.classifier as? KClass<*> ?: throw ValidationException2("Serializer for type '$type' is not found.")
        if (Collection::class.java.isAssignableFrom(classifier.java)) {
            val element = type.arguments.firstOrNull()?.type ?: throw ValidationException2("Serializer for type '$type' is not found.")
            val serializer = forKType(element)
            return ListSerializer(if (element.isMarkedNullable) i6.getNullable(serializer) else serializer)
        }
        return forClass(classifier)
    }

    /** Built-in types first, then the static serializer() the app's serializable classes carry. */
    fun forClass(kClass: KClass<*>): KSerializer<*> = when (kClass) {
        String::class -> StringSerializer.INSTANCE
        Int::class -> IntSerializer.INSTANCE
        Long::class -> LongSerializer.INSTANCE
        Boolean::class -> BooleanSerializer.INSTANCE
        Double::class -> DoubleSerializer.INSTANCE
        else -> try {
            kClass.java.getMethod("serializer").invoke(null) as KSerializer<*>
        } catch (e: ReflectiveOperationException) {
            throw ValidationException2("Serializer for class '${kClass.simpleName}' is not found.", e)
        }
    }
}

object TextReads {
    /** Reads the source to its end and decodes it; mask is the call's default-argument mask. */
    fun readText(source: ByteSource, charset: Charset, mask: Int): String {
        val all = SegmentBuffer()
        while (source.readAtMostTo(all, 8192L) != -1L) {
        }
        return String(all.readByteArray(all.size.toInt()), charset)
    }
}

/** A closed channel holding a copy of the source's buffered bytes, so the source can still be read. */
fun SourceChannel(source: ByteSource): ByteInput {
    val buffer = source.buffer()
    val bytes = ByteArray(buffer.size.toInt()) { buffer.get(it.toLong()) }
    return ByteChannelImpl().apply {
        writeBuffer().write(bytes, 0, bytes.size)
        close(null)
    }
}

suspend fun writeAndAwait(channel: ByteOutput, data: ByteArray, count: Int) {
    channel.writeBuffer().write(data, 0, count)
    channel.flush()
}

/** Decodes a JSON array body into a sequence of the request's element type. */
@Suppress("UNCHECKED_CAST")
suspend fun decodeSequence(json: Json, content: ByteInput, request: TypeInfo): Sequence<Any?> {
    val text = TextReads.readText(TimelineUtils2.readRemainingBuffer(content), Charsets.UTF_8, 0)
    val element = request.kotlinType?.kType?.arguments?.firstOrNull()?.type ?: throw ValidationException2("Sequence without element type")
    return json.decode(text, ListSerializer(SerializerLookup.forKType(element)) as KSerializer<List<Any?>>).asSequence()
}

/** The bytes that open, separate and close a streamed JSON array, encoded once per charset. */
class EnclosingBytes(charset: Charset) {
    val prefix: ByteArray = "[".toByteArray(charset)
    val separator: ByteArray = ",".toByteArray(charset)
    val suffix: ByteArray = "]".toByteArray(charset)
}

/** Writes each collected value as one array element, a separator before all but the first. */
class CacheReader(
    val channel: ByteOutput,
    val entry: EnclosingBytes,
    val loader: CachingLoader,
    val serializer: KSerializer<Any?>,
    val charset: Charset,
) : FlowCollector<Any?> {
    private var index = 0

    override suspend fun emit(value: Any?) {
        if (index++ > 0) writeAndAwait(channel, entry.separator, entry.separator.size)
        val bytes = loader.client.encode(serializer, value).toByteArray(charset)
        writeAndAwait(channel, bytes, bytes.size)
    }
}

/** An outgoing request body and its content type. */
abstract class OutgoingBody {
    abstract val contentType: ContentTypeValue?
}

class TextBody(val text: String, override val contentType: ContentTypeValue?) : OutgoingBody() {
    val bytes: ByteArray = text.toByteArray(contentType?.parameter("charset")?.let { Charset.forName(it) } ?: Charsets.UTF_8)
}

/** A body written to the channel as it is sent. */
class StreamingBody(override val contentType: ContentTypeValue?, val writer: suspend (ByteOutput) -> Unit) : OutgoingBody()

/** The items as a flow; kind is the decompiled helper's case number. */
class ListSource(val kind: Int, val items: Iterable<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        for (item in items) collector.emit(item)
    }
}

/** Each converter's body for the value: a streamed array for a UTF-8 Flow body, else null. */
class ConvertedBodies(
    val upstream: Flow<Any?>,
    val contentType: ContentTypeValue,
    val charset: Charset,
    val typeInfo: TypeInfo,
    val value: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { loader ->
            val type = typeInfo.kotlinType?.kType?.arguments?.firstOrNull()?.type
            collector.emit(
                if (charset == Charsets.UTF_8 && typeInfo.kind == Flow::class && type != null) {
                    @Suppress("UNCHECKED_CAST")
                    val serializer = SerializerLookup.forKType(type) as KSerializer<Any?>
                    StreamingBody(ContentTypes.withCharset(contentType, charset)) {
                        (loader as CachingLoader).loadCached(Flow2.of(value as Flow<*>), serializer, charset, it)
                    }
                } else {
                    null
                }
            )
        }
    }
}

/** Matches any value but null; the arguments are the decompiled lambda's arity, completion and case. */
class NonNullFilter(val arity: Int, val completion: Any?, val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value != null
}

object FlowSearch {
    suspend fun firstMatching(flow: Flow<Any?>, predicate: (Any?) -> Boolean): Any? = flow.firstOrNull { predicate(it) }
}
