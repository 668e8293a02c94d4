// Stands in for kotlinx.serialization's Decoder: reads one value; beginStructure/a open the app's CompositeDecoder.
package kotlinx.serialization.encoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.CompositeDecoder;

public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    /** Short name of beginStructure. */
    default CompositeDecoder a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    boolean decodeNotNullMark();

    Object decodeNull();

    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    int decodeEnum(SerialDescriptor descriptor);

    default Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    default Object decodeSerializableValue(KSerializer serializer) {
        return serializer.deserialize(this);
    }

    default Object decodeNullableSerializableValue(KSerializer serializer) {
        // The not-null mark is checked even when the serializer's descriptor is nullable; kotlinx
        // skips that check for a nullable serializer.
        return decodeNotNullMark() ? decodeSerializableValue(serializer) : decodeNull();
    }
}
