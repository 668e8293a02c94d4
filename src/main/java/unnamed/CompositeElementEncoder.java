/*
 * Declares the per-element write operations a structured encoder offers on top of
 * kotlinx.serialization's Encoder. Each call writes one element of the structure described by a
 * descriptor at a given element index, and endStructure closes that structure. Values are taken
 * one at a time by kind, from primitives up to nested serializable values. The default
 * shouldEncodeDefaults answers true unless an implementation overrides it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface CompositeElementEncoder {
    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void endStructure(SerialDescriptor descriptor);

    /**
     * The short, char and byte writers and encodeInlineElement take an ArraySerialDescriptor
     * rather than any SerialDescriptor, so they accept only that descriptor type.
     */
    void encodeShortElement(ArraySerialDescriptor descriptor, int index, short value);

    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

    void encodeCharElement(ArraySerialDescriptor descriptor, int index, char value);

    /**
     * Parameter order differs here: index and value come before the descriptor, unlike in the
     * other element writers.
     */
    void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

    void encodeByteElement(ArraySerialDescriptor descriptor, int index, byte value);

    Encoder encodeInlineElement(ArraySerialDescriptor descriptor, int index);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    default boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return true;
    }

    /** Whether elements that hold their default value are written too. */
    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);
}
