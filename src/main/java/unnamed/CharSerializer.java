/*
 * Serializes one Char through kotlinx.serialization as a primitive with serial name kotlin.Char
 * and kind CHAR, sharing one INSTANCE and one descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);

    @Override // kotlinx.serialization.KSerializer
    public Character deserialize(Decoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object obj) {
        // The cast unboxes obj, so a null or non-Character value fails with NullPointerException
        // or ClassCastException before the encoder is used.
        encoder.encodeChar((Character) obj);
    }
}
