// Stands in for kotlinx.serialization's EnumSerializer: writes a constant by its name, reads it back by index.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Works as kotlinx.serialization's EnumSerializer, but each element descriptor is the enum
 * descriptor itself, where the library gives every constant its own object descriptor.
 */
public class EnumSerializer implements KSerializer {
    public final Enum[] values;
    public final EnumRecord descriptor;

    public EnumSerializer(String serialName, Enum[] values) {
        this.values = values;
        this.descriptor = new EnumRecord(serialName, values.length);
        for (Enum value : values) {
            descriptor.addElement(value.name(), false);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int index = java.util.Arrays.asList(values).indexOf(value);
        if (index == -1) {
            throw new SerializationException(value + " is not a valid enum " + descriptor.getSerialName()
                    + ", must be one of " + java.util.Arrays.toString(values));
        }
        encoder.encodeEnum(descriptor, index);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(descriptor);
        if (index < 0 || index >= values.length) {
            throw new SerializationException(index + " is not among valid " + descriptor.getSerialName()
                    + " enum values, values size is " + values.length);
        }
        return values[index];
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.internal.EnumSerializer<" + descriptor.getSerialName() + ">";
    }
}
