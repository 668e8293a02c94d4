/*
 * Decodes UTF-8 input into a DecodedSequence, and streams a flow of values to a byte channel
 * framed by a per-charset prefix and suffix. The byte framing for each charset is created on first
 * use and kept in the cache map for later calls.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.serialization.KSerializer

class CachingLoader(val client: Serializer) {
    val cache = LinkedHashMap<Charset, EnclosingBytes>()

    suspend fun fetch(charset: Charset, request: ValueType, content: ByteInput): Any? {
        try {
            // Only the UTF-8 plus DecodedSequence combination is decoded; any other charset or
            // kind yields null without reading content.
            return if (charset == Charsets.UTF_8 && request.kind == DecodedSequence::class) {
                decodeSequence(client, content, request)
            } else {
                null
            }
        } catch (exception: Throwable) {
            throw LoadException2("Illegal input: " + exception.message, exception)
        }
    }

    suspend fun loadCached(flow: Flow2, serializer: KSerializer<Any?>, charset: Charset, channel: ByteOutput) {
        val entry = cache.getOrPut(charset) { EnclosingBytes(charset) }

        // The prefix must go out before any element and the suffix after the flow completes, so
        // collect sits between the two writes.
        writeAndAwait(channel, entry.prefix, entry.prefix.size)
        flow.collect(CacheReader(channel, entry, this, serializer, charset))
        writeAndAwait(channel, entry.suffix, entry.suffix.size)
    }
}
