package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
   public static final UShortSerializer INSTANCE = new UShortSerializer();

   /**
    * The 16 bits held in UShortBox.f are encoded as an inline short and read back unchanged.
    */
   public static final InlineDescriptorRef descriptor = PagerMath.primitiveDescriptor("kotlin.UShort", ShortSerializerRef.a);

   @Override
   public Object deserialize(Decoder decoder) {
      short value = decoder.decodeInline(descriptor).decodeShort();
      return new UShortBox(value);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value that is not a UShortBox throws ClassCastException.
      short raw = ((UShortBox) value).f;
      encoder.encodeInline(descriptor).encodeShort(raw);
   }
}
