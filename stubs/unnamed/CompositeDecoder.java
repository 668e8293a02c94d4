// Stands in for kotlinx.serialization's CompositeDecoder: the fullest of the app's names for it (CompositeElementDecoder, IndexedElementDecoder).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** The short IndexedElementDecoder names forward to the full ones. */
public interface CompositeDecoder extends StructureDecoder {
    SerializersModuleHandle EMPTY_MODULE = new SerializersModuleHandle(0);

    @Override
    default float D(SerialDescriptor descriptor, int index) {
        return decodeFloatElement(descriptor, index);
    }

    @Override
    default void b(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    /** The serializers module; this app registers no contextual serializers. */
    @Override
    default SerializersModuleHandle c() {
        // kotlinx.serialization leaves serializersModule to each decoder, but here every decoder
        // built on this interface gets the one shared EMPTY_MODULE unless it overrides c().
        return EMPTY_MODULE;
    }

    @Override
    default Decoder e(ArraySerialDescriptor descriptor, int index) {
        return decodeInlineElement(descriptor, index);
    }

    @Override
    default boolean f(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    @Override
    default String i(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    @Override
    default int m(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    @Override
    default long n(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    @Override
    default char o(ArraySerialDescriptor descriptor, int index) {
        return decodeCharElement(descriptor, index);
    }

    @Override
    default Object q(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, serializer, previousValue);
    }

    @Override
    default double s(SerialDescriptor descriptor, int index) {
        return decodeDoubleElement(descriptor, index);
    }

    @Override
    default Object u(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, serializer, previousValue);
    }

    @Override
    default byte v(ArraySerialDescriptor descriptor, int index) {
        return decodeByteElement(descriptor, index);
    }

    @Override
    default short x(ArraySerialDescriptor descriptor, int index) {
        return decodeShortElement(descriptor, index);
    }

    @Override
    default int y(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }
}
