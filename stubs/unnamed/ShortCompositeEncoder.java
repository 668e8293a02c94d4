// Stands in for kotlinx.serialization's CompositeEncoder under its short member names (CompositeEncoder is the fullest type).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ShortCompositeEncoder {
    /** endStructure */
    void b(SerialDescriptor descriptor);

    /** encodeBooleanElement */
    void A(SerialDescriptor descriptor, int index, boolean value);

    /** encodeStringElement */
    void C(SerialDescriptor descriptor, int index, String value);

    /** encodeSerializableElement */
    void D(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    /** encodeNullableSerializableElement */
    void h(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    /** encodeFloatElement */
    void k(SerialDescriptor descriptor, int index, float value);

    /** encodeIntElement */
    void p(int index, int value, SerialDescriptor descriptor);

    /** encodeLongElement */
    void y(SerialDescriptor descriptor, int index, long value);

    /** shouldEncodeElementDefault */
    boolean z(SerialDescriptor descriptor);
}
