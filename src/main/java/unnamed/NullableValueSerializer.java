/*
 * Adapts a kotlinx KSerializer so that null can be written and read alongside the wrapped type's
 * values. serialize writes a null marker for null and otherwise delegates to the wrapped
 * serializer. deserialize reads the not-null mark first and delegates only when that mark is set.
 * The descriptor is built once, from the inner descriptor, in the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableValueSerializer implements KSerializer {
    public final NullableDescriptor descriptor;
    public final KSerializer serializer;

    public NullableValueSerializer(KSerializer kSerializer) {
        this.serializer = kSerializer;
        // Calls getDescriptor on the argument, so a null serializer fails here.
        this.descriptor = new NullableDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // When the mark reports null, nothing further is read and null is returned.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.serializer);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NullableValueSerializer.class != obj.getClass()) {
            return false;
        }
        // Equality requires exactly this class plus matching inner serializers.
        return CollectionUtils2.equalsSafe(this.serializer, ((NullableValueSerializer) obj).serializer);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KSerializer kSerializer = this.serializer;
        if (obj != null) {
            encoder.encodeSerializableValue(kSerializer, obj);
        } else {
            encoder.encodeNull();
        }
    }
}
