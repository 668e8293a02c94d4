/*
 * Models where a moment came from as a kind plus an optional token name, and carries its own
 * serializer. The nested $serializer writes the two fields as elements 0 and 1. It leaves out any
 * field equal to its default unless the encoder asks for defaults. It reads the fields back into a
 * bit mask, and the mask constructor turns that mask into missing-field defaults (APP and null).
 * Encoding, decoding and childSerializers all get the kind's serializer from the shared lazy
 * kindSerializers slot, and Companion.serializer hands out the single $serializer.INSTANCE.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.KindSerializerFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MomentSourceKind;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class MomentSource {
   public static final Companion Companion = new Companion();
   /**
    * Holds one slot per serialized element. Only slot 0 (kind) has a lazily built serializer; slot
    * 1 stays null because tokenName uses StringSerializer directly.
    */
   public static final LazyValue[] kindSerializers;
   public static final MomentSource DEFAULT;
   public final MomentSourceKind kind;
   public final String tokenName;

   static {
      KindSerializerFactory annotation = new KindSerializerFactory(20);
      kindSerializers = new LazyValue[]{StateFactory.lazy(LazyMode.PUBLICATION, annotation), null};
      // Matches what a decoder yields when both elements are absent: kind APP and tokenName null.
      DEFAULT = new MomentSource(MomentSourceKind.APP, null);
   }

   public MomentSource(MomentSourceKind kind, String tokenName) {
      this.kind = kind;
      this.tokenName = tokenName;
   }

   // seen 为反序列化时已读取字段的位掩码，缺失的字段取默认值
   public MomentSource(int seen, MomentSourceKind kind, String tokenName) {
      // Bit 1 marks element 0 (kind) as read and bit 2 marks element 1 (tokenName). For example,
      // seen 2 gives kind APP with the decoded token name, and seen 0 gives a value equal to
      // DEFAULT.
      this.kind = (seen & 1) == 0 ? MomentSourceKind.APP : kind;
      if ((seen & 2) == 0) {
         this.tokenName = null;
      } else {
         this.tokenName = tokenName;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof MomentSource)) {
         return false;
      } else {
         MomentSource momentSource = (MomentSource)obj;
         // Kind is compared by reference, and the token name check comes last and decides the
         // result.
         if (this.kind != momentSource.kind) {
            return false;
         } else {
            return Objects2.areEqual(this.tokenName, momentSource.tokenName);
         }
      }
   }

   @Override
   public final int hashCode() {
      int kindHash = this.kind.hashCode();
      String tokenName = this.tokenName;
      int tokenHash;
      if (tokenName == null) {
         tokenHash = 0;
      } else {
         tokenHash = tokenName.hashCode();
      }

      // A null token name contributes 0, so MomentSource(APP, null) hashes to APP's hash times 31.
      return kindHash * 31 + tokenHash;
   }

   @Override
   public final String toString() {
      return "MomentSource(kind=" + this.kind + ", tokenName=" + this.tokenName + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return MomentSource.$serializer.INSTANCE;
      }
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (MomentSource)value);
      }

      public void serialize(Encoder encoder, MomentSource value) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         CompositeElementEncoder output = encoder.beginStructure(descriptor);
         LazyValue[] kindSerializers = MomentSource.kindSerializers;
         String tokenName = value.tokenName;
         MomentSourceKind kind = value.kind;
         // Kind is written only when it differs from APP or the encoder wants defaults. Skipping
         // it loses nothing, because the mask constructor puts APP back when bit 1 is missing.
         if (output.shouldEncodeElementDefault(descriptor) || kind != MomentSourceKind.APP) {
            output.encodeNullableSerializableElement(descriptor, 0, (KSerializer)((KSerializer)kindSerializers[0].getValue()), kind);
         }

         // The same rule applies to tokenName, whose default null is likewise restored on decode.
         if (output.shouldEncodeElementDefault(descriptor) || tokenName != null) {
            output.encodeSerializableElement(descriptor, 1, StringSerializer.INSTANCE, tokenName);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         // The order must match the descriptor indices: first the lazily resolved kind serializer,
         // then a nullable string for tokenName.
         return new KSerializer[]{(KSerializer)MomentSource.kindSerializers[0].getValue(), ComposeUtils2.nullable(StringSerializer.INSTANCE)};
      }

      @Override
      public MomentSource deserialize(Decoder decoder) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         LazyValue[] kindSerializers = MomentSource.kindSerializers;
         MomentSourceKind kind = null;
         String tokenName = null;
         // Collects bit 1 for kind and bit 2 for tokenName as they arrive, in whatever order the
         // input gives them.
         int localSeen1 = 0;
         boolean isDone = true;

         while(isDone) {
            int index = input.decodeElementIndex(descriptor);
            // An index of -1 means no elements remain, and it ends the loop through the isDone
            // flag.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // Any index other than 0 or 1 goes to ErrorReporter.throwUnknownIndex, and
                     // deserialize returns null only if that call returns.
                     ErrorReporter.throwUnknownIndex(index);
                     return null;
                  }

                  tokenName = (String)input.q(descriptor, 1, StringSerializer.INSTANCE, tokenName);
                  localSeen1 |= 2;
               } else {
                  kind = (MomentSourceKind)input.u(descriptor, 0, (KSerializer)((KSerializer)kindSerializers[0].getValue()), kind);
                  localSeen1 |= 1;
               }
            } else {
               isDone = false;
            }
         }

         input.endStructure(descriptor);
         // The mask, not the null locals, decides which fields fall back to their defaults.
         return new MomentSource(localSeen1, kind, tokenName);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // Both elements are flagged true, and they are exactly the two fields the mask
         // constructor can default.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.MomentSource", serializer, 2);
         recordDescriptor.addElement("kind", true);
         recordDescriptor.addElement("tokenName", true);
         descriptor = recordDescriptor;
      }
   }
}
