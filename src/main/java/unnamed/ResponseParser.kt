/*
 * Converts between HTTP bodies and values. Decoding first offers the buffered body to each
 * converter loader and returns the first non-null result; otherwise it decodes the text with the
 * json serializer chosen by type. Encoding likewise tries the converters first, then encodes with
 * a serializer looked up by type or, failing that, by the value itself.
 */
package unnamed

import java.nio.charset.Charset

class ResponseParser(private val json: Serializer) {
    /**
     * Builds one CachingLoader per registered provider, each built from the same json.
     */
    private val converters = ArrayList<CachingLoader>().apply {
        ConverterRegistry.providers.forEach {
            add(CachingLoader(json))
        }
    }

    init {
        ModuleInspector(json.module)
    }

    suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeDescriptor,
        content: ByteInput
    ): Any? {
        // The body is read fully once; every converter gets a SourceChannel over this same packet.
        val packet = TimelineUtils2.readRemainingBuffer(content) as ByteSource
        converters.forEach { loader ->
            loader.fetch(charset, typeInfo, SourceChannel(packet))?.let { return it }
        }

        // Reached only when no converter returned a value.
        val serializer = SerializerLookup.forType(json.module, typeInfo)
        return try {
            // Any decode failure is rethrown as LoadException2 with the original as its
            // cause.
            json.decode(TextReads.readText(packet, charset, 2), serializer)
        } catch (cause: Throwable) {
            throw LoadException2("Illegal input: ${cause.message}", cause)
        }
    }

    suspend fun serializeBody(
        contentType: BodyContentType,
        charset: Charset,
        typeInfo: TypeDescriptor,
        value: Any?
    ): OutgoingBody {
        val module = json.module
        // The first converter that produces a body wins.
        val fromConverters = FlowSearch.firstMatching(
            ConvertedBodies(ListSource(3, converters), contentType, charset, typeInfo, value),
            NonNullFilter(2, null, 2)
        ) as OutgoingBody?
        if (fromConverters != null) {
            return fromConverters
        }

        // When lookup by declared type fails with ValidationException2, the serializer is found
        // from the runtime value instead.
        val actualSerializer = try {
            SerializerLookup.forType(module, typeInfo)
        } catch (ex: ValidationException2) {
            SerializerLookup.forValue(value, module)
        }

        val content = json.encode(actualSerializer, value)
        // The encoded text is sent with the content type tagged with the given charset.
        return TextBody(content, ContentTypes.withCharset(contentType, charset))
    }
}
