package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Methods here take a kotlinx.serialization SerialDescriptor, or ArraySerialDescriptor for some, plus an element
 * index; each signature fixes which descriptor type a call must pass.
 */
public interface IndexedElementDecoder {
    float D(SerialDescriptor descriptor, int index);

    void b(SerialDescriptor descriptor);

    SerializersModuleHandle c();

    Decoder e(ArraySerialDescriptor descriptor, int index);

    boolean f(SerialDescriptor descriptor, int index);

    String i(SerialDescriptor descriptor, int index);

    int m(SerialDescriptor descriptor);

    long n(SerialDescriptor descriptor, int index);

    char o(ArraySerialDescriptor descriptor, int index);

    Object q(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    double s(SerialDescriptor descriptor, int index);

    Object u(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    byte v(ArraySerialDescriptor descriptor, int index);

    short x(ArraySerialDescriptor descriptor, int index);

    int y(SerialDescriptor descriptor, int index);
}
