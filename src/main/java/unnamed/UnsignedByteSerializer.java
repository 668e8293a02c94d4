/*
 * kotlinx.serialization serializer for the unsigned byte wrapper. It uses an inline descriptor
 * named kotlin.UByte built over the byte primitive serializer. It encodes and decodes the
 * wrapper's raw byte through that inline descriptor, so the wire form is a plain byte.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnsignedByteSerializer implements KSerializer {
    public static final UnsignedByteSerializer INSTANCE = new UnsignedByteSerializer();
    public static final InlineSerialDescriptor descriptor = StateCollector.inlineDescriptor("kotlin.UByte",
            BytePrimitiveSerializer.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The wrapper keeps the raw bits; an unsigned value of 200 travels here as the signed byte
        // -56.
        byte value = decoder.decodeInline(descriptor).decodeByte();
        return new UnsignedByte(value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast assumes value is an UnsignedByte; any other object throws ClassCastException.
        byte b = ((UnsignedByte) value).value;
        encoder.encodeInline(descriptor).encodeByte(b);
    }
}
