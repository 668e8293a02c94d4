// Stands in for kotlinx.serialization's Unit serializer under the app's name: Unit is written and read as an empty object, {}.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Unlike kotlinx.serialization's Unit serializer, deserialize never checks decodeSequentially, so
 * it asks even a sequential decoder for an element index.
 */
object EmptyBodySerializer : KSerializer<kotlin.Unit> {
    private val descriptor = PluginGeneratedSerialDescriptor("kotlin.Unit", null, 0)

    override fun getDescriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: kotlin.Unit) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): kotlin.Unit {
        val composite = decoder.beginStructure(descriptor)
        val index = composite.decodeElementIndex(descriptor)
        if (index != -1) throw SerializationException("Unexpected index $index")
        composite.endStructure(descriptor)
        return kotlin.Unit
    }
}
