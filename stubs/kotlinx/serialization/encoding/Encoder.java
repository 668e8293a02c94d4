// Stands in for kotlinx.serialization's Encoder: writes one value; beginStructure/a open the app's CompositeEncoder.
package kotlinx.serialization.encoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.CompositeEncoder;

public interface Encoder {
    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    /** Short name of beginStructure. */
    default CompositeEncoder a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeEncoder beginCollection(SerialDescriptor descriptor, int size) {
        return beginStructure(descriptor);
    }

    void encodeNotNullMark();

    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeEnum(SerialDescriptor descriptor, int index);

    default Encoder encodeInline(SerialDescriptor descriptor) {
        return this;
    }

    default void encodeSerializableValue(KSerializer serializer, Object value) {
        serializer.serialize(this, value);
    }

    /**
     * The null or not-null mark is written even for a serializer whose descriptor is nullable;
     * kotlinx hands such a serializer the value directly.
     */
    default void encodeNullableSerializableValue(KSerializer serializer, Object value) {
        if (value == null) {
            encodeNull();
        } else {
            encodeNotNullMark();
            encodeSerializableValue(serializer, value);
        }
    }
}
