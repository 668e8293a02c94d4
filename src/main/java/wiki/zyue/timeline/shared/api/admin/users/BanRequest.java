/*
 * Holds an optional day count, a reason text and a share-link flag as an immutable value, and
 * moves it to and from any kotlinx.serialization format through the nested $serializer singleton
 * that the Companion hands out. Decoding reads elements in whatever order the decoder reports them
 * and records each seen index as a bit in a mask. It then passes the mask to the constructor,
 * which fills each unseen field with its default: null, the empty string or true. Encoding skips
 * any field still at that default unless the encoder asks for defaults, so a round trip restores
 * an equal value.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class BanRequest {

   public static final BanRequest.Companion Companion = new BanRequest.Companion();

   /**
    * Null both when the days element was absent and when it carried an explicit null, so the two
    * cases cannot be told apart afterwards.
    */
   public final Integer days;
   public final String reason;
   public final boolean disableShareLinks;

   // seenFields holds one bit per decoded property; absent properties take their defaults
   public BanRequest(int seenFields, Integer days, String reason, boolean disableShareLinks) {
      // Bit 1 stands for element index 0. For example, input holding only reason gives seenFields
      // 2, and 2 & 1 is 0, so days becomes null.
      this.days = (seenFields & 1) == 0 ? null : days;
      if ((seenFields & 2) == 0) {
         this.reason = "";
      } else {
         this.reason = reason;
      }
      if ((seenFields & 4) == 0) {
         // The default is true, while deserialize starts its local at false; only the bit test
         // decides, so an absent element yields true, not false.
         this.disableShareLinks = true;
         return;
      }
      this.disableShareLinks = disableShareLinks;
   }

   @Override
   public final String toString() {
      return "BanRequest(days=" + this.days + ", reason=" + this.reason + ", disableShareLinks=" + this.disableShareLinks + ")";
   }

   @Override
   public final int hashCode() {
      int daysHash = this.days == null ? 0 : this.days.hashCode();
      // With the all-default value (null, "", true) this gives (0*31 + 0)*31 + 1231 = 1231, since
      // the empty string hashes to 0 and Boolean.hashCode(true) is 1231.
      return (daysHash * 31 + this.reason.hashCode()) * 31 + Boolean.hashCode(this.disableShareLinks);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BanRequest)) {
         return false;
      } else {
         BanRequest request = (BanRequest) other;
         if (!Objects2.areEqual(this.days, request.days)) {
            return false;
         } else if (!Objects2.areEqual(this.reason, request.reason)) {
            return false;
         } else {
            return this.disableShareLinks == request.disableShareLinks;
         }
      }
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final BanRequest.$serializer INSTANCE = new BanRequest.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (BanRequest) value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The order must match element indexes 0 to 2; days is wrapped as nullable because its
         // element may carry an explicit null.
         return new KSerializer[]{ComposeUtils2.nullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final BanRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         boolean disableShareLinks = false;
         Integer days = null;
         String reason = null;
         while (reading) {
            // Indexes arrive in input order, not descriptor order; -1 ends the loop, and a
            // repeated element overwrites its local while its bit simply stays set.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               days = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, days);
               seenFields |= 1;
               break;
            case 1:
               reason = composite.decodeStringElement(descriptor, 1);
               seenFields |= 2;
               break;
            case 2:
               disableShareLinks = composite.decodeBooleanElement(descriptor, 2);
               seenFields |= 4;
               break;
            default:
               // Any index outside 0..2 is handed to the reporter, and if that call returns,
               // deserialize yields null instead of an object.
               ErrorReporter.unknownIndex(index);
               return null;
            }
         }
         composite.endStructure(descriptor);
         return new BanRequest(seenFields, days, reason, disableShareLinks);
      }

      public final void serialize(Encoder encoder, BanRequest request) {
         boolean disableShareLinks = request.disableShareLinks;
         String reason = request.reason;
         Integer days = request.days;
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeElementEncoder composite = encoder.beginStructure(descriptor);
         // An element is written only when the encoder wants defaults or the value differs from
         // the constructor default. With defaults off, a value of (null, "", true) writes an empty
         // structure, which decodes back to the same three values.
         if (composite.shouldEncodeElementDefault(descriptor) || days != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, days);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(reason, "")) {
            composite.encodeStringElement(descriptor, 1, reason);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || !disableShareLinks) {
            composite.encodeBooleanElement(descriptor, 2, disableShareLinks);
         }

         composite.endStructure(descriptor);
      }

      static {
         // Element names and their order here fix the indexes that deserialize and serialize use;
         // all three are marked true, in line with each having a constructor default.
         RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.BanRequest", INSTANCE, 3);
         record.addElement("days", true);
         record.addElement("reason", true);
         record.addElement("disableShareLinks", true);
         descriptor = record;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return BanRequest.$serializer.INSTANCE;
      }
   }
}
