/*
 * Holds a required whole-day count and an optional reason, and converts them through the nested
 * $serializer that the Companion exposes. deserialize collects elements by index into a bit mask,
 * and the constructor rejects input that lacks days before it fills a missing reason with the
 * empty string. serialize always writes days, and writes reason only when it is non-empty or the
 * encoder wants defaults.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class DeductRequest {

   public static final DeductRequest.Companion Companion = new DeductRequest.Companion();

   public final int days;
   public final String reason;

   // seenFields holds one bit per decoded property; "days" is required
   public DeductRequest(int seenFields, int days, String reason) {
      // Bit 1 marks days. If only reason was present, seenFields is 2 and 2 & 1 is 0, so the
      // missing-field helper is called. The throw null after it keeps the constructor from
      // finishing even if that call returns.
      if (1 != (seenFields & 1)) {
         StateFactory.throwMissingFields(seenFields, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.days = days;
      if ((seenFields & 2) == 0) {
         // A missing reason becomes the empty string, never null, so hashCode and toString can use
         // it without a null check.
         this.reason = "";
         return;
      }
      this.reason = reason;
   }

   @Override
   public final String toString() {
      return "DeductRequest(days=" + this.days + ", reason=" + this.reason + ")";
   }

   @Override
   public final int hashCode() {
      // For days 3 and an empty reason, this is 3*31 + 0 = 93.
      return Integer.hashCode(this.days) * 31 + this.reason.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeductRequest)) {
         return false;
      } else {
         DeductRequest request = (DeductRequest) other;
         if (this.days != request.days) {
            return false;
         } else {
            return Objects2.areEqual(this.reason, request.reason);
         }
      }
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final DeductRequest.$serializer INSTANCE = new DeductRequest.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (DeductRequest) value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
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
      public final DeductRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         // Starts at 0, but that value never reaches an object, because the constructor refuses
         // input without index 0.
         int days = 0;
         String reason = null;

         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               days = composite.decodeIntElement(descriptor, 0);
               seenFields |= 1;
               break;
            case 1:
               reason = composite.decodeStringElement(descriptor, 1);
               seenFields |= 2;
               break;
            default:
               // An index other than 0 or 1 is reported, and if the reporter returns, the method
               // gives back null.
               ErrorReporter.unknownIndex(index);
               return null;
            }
         }
         composite.endStructure(descriptor);
         return new DeductRequest(seenFields, days, reason);
      }

      public final void serialize(Encoder encoder, DeductRequest request) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeElementEncoder composite = encoder.beginStructure(descriptor);
         int days = request.days;
         String reason = request.reason;
         // days has no default, so it is written every time, unlike reason below.
         composite.encodeIntElement(0, days, descriptor);
         // reason is written only when the encoder wants defaults or the text is non-empty; with
         // defaults off, an empty reason is left out and decodes back to the empty string.
         if (composite.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(reason, "")) {
            composite.encodeStringElement(descriptor, 1, reason);
         }

         composite.endStructure(descriptor);
      }

      static {
         RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.DeductRequest", INSTANCE, 2);
         // false marks days as required, matching the constructor check; true on reason matches
         // its empty-string default.
         record.addElement("days", false);
         record.addElement("reason", true);
         descriptor = record;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return DeductRequest.$serializer.INSTANCE;
      }
   }
}
