// Stands in for kotlinx.serialization's CompositeEncoder: the fullest of the app's names for it (CompositeElementEncoder, ShortCompositeEncoder).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/** The short ShortCompositeEncoder names forward to the full ones. */
public interface CompositeEncoder extends StructureEncoder {
    void encodeByteElement(SerialDescriptor descriptor, int index, byte value);

    void encodeShortElement(SerialDescriptor descriptor, int index, short value);

    void encodeCharElement(SerialDescriptor descriptor, int index, char value);

    Encoder encodeInlineElement(SerialDescriptor descriptor, int index);

    @Override
    default void encodeByteElement(ArraySerialDescriptor descriptor, int index, byte value) {
        encodeByteElement((SerialDescriptor) descriptor, index, value);
    }

    @Override
    default void encodeShortElement(ArraySerialDescriptor descriptor, int index, short value) {
        encodeShortElement((SerialDescriptor) descriptor, index, value);
    }

    @Override
    default void encodeCharElement(ArraySerialDescriptor descriptor, int index, char value) {
        encodeCharElement((SerialDescriptor) descriptor, index, value);
    }

    @Override
    default Encoder encodeInlineElement(ArraySerialDescriptor descriptor, int index) {
        return encodeInlineElement((SerialDescriptor) descriptor, index);
    }

    default void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        // kotlinx.serialization declares encodeIntElement with the descriptor first and leaves it
        // to each encoder; here that form only forwards to the index-first overload taking the
        // same three values.
        encodeIntElement(index, value, descriptor);
    }

    default void encodeIntAt(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(index, value, descriptor);
    }

    /**
     * kotlinx.serialization asks shouldEncodeElementDefault with both the descriptor and the
     * element index, but here it is asked with the descriptor alone, so the answer cannot differ
     * from one element to another.
     */
    default boolean encodesDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    @Override
    default void b(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    @Override
    default void A(SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    @Override
    default void C(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    @Override
    default void D(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    default void h(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    default void k(SerialDescriptor descriptor, int index, float value) {
        encodeFloatElement(descriptor, index, value);
    }

    @Override
    default void p(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(index, value, descriptor);
    }

    @Override
    default void y(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    @Override
    default boolean z(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }
}
