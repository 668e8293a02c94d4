/*
 * Holds one phase of a shared timeline as an immutable value and converts it to and from a
 * structured format through a nested serializer singleton. The serializer's descriptor fixes five
 * elements by index: id, title, start, end and color. serialize writes them in that order.
 * deserialize reads them in any order, records each one in a bit mask and passes the mask to the
 * six-argument constructor, which rejects input missing any required element. Only end is
 * optional: it may be null, and it is left out of the output when null unless the encoder asks for
 * defaults.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.FuzzyDate;

@WithSerializer
public final class SharedPhaseInfo {
   /**
    * Gives callers the serializer through Companion.serializer(), which returns the same singleton
    * as $serializer.INSTANCE.
    */
   public static final SharedPhaseInfo.Companion Companion = new SharedPhaseInfo.Companion();
   /**
    * Serialized under the element name id, not phaseId, and printed as id= by toString.
    */
   public final String phaseId;
   public final String title;
   public final FuzzyDate start;
   /**
    * Null when the phase has no end; this is the only field that may be absent from input.
    */
   public final FuzzyDate end;
   public final int color;

   // 供序列化器使用：seenMask 的每一位表示对应字段是否已读入
   public SharedPhaseInfo(int seenMask, String phaseId, String title, FuzzyDate start, FuzzyDate end, int color) {
      // 23 is 1+2+4+16, the bits deserialize sets for id, title, start and color, so all four must
      // have been read. Bit 8 for end is left out because end is optional. For example, a mask of
      // 15 (everything but color) fails this check.
      if (23 != (seenMask & 23)) {
         StateFactory.throwMissingFields(seenMask, 23, SharedPhaseInfo.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.phaseId = phaseId;
      this.title = title;
      this.start = start;
      // Without bit 8 the end key was absent, so end becomes null whatever was passed in.
      if ((seenMask & 8) == 0) {
         this.end = null;
      } else {
         this.end = end;
      }
      this.color = color;
   }

   @Override
   public final String toString() {
      return Utils.finishWithInt(StringBuilderKt.concatToBuilder("SharedPhaseInfo(id=", this.phaseId, ", title=", this.title, ", start=").append(this.start).append(", end=").append(this.end).append(", color="), this.color, ")");
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with a factor of 31, using the same fields equals
      // compares, so equal values give equal hashes; a null end adds 0.
      int result = Utils.mixStringHash(this.phaseId.hashCode() * 31, 31, this.title);
      result = (this.start.hashCode() + result) * 31;
      result = (result + (this.end == null ? 0 : this.end.hashCode())) * 31;
      return Integer.hashCode(this.color) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SharedPhaseInfo)) {
         return false;
      } else {
         SharedPhaseInfo info = (SharedPhaseInfo)other;
         if (!Objects2.valuesEqual(this.phaseId, info.phaseId)) {
            return false;
         } else if (!Objects2.valuesEqual(this.title, info.title)) {
            return false;
         } else if (!Objects2.valuesEqual(this.start, info.start)) {
            return false;
         } else if (!Objects2.valuesEqual(this.end, info.end)) {
            return false;
         } else {
            return this.color == info.color;
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SharedPhaseInfo.$serializer.INSTANCE;
      }
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final SharedPhaseInfo.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         // The descriptor is built around this same instance. Element indices 0 to 4 follow the
         // addElement order and must match the indices used in childSerializers, serialize and
         // deserialize.
         SharedPhaseInfo.$serializer serializer = new SharedPhaseInfo.$serializer();
         INSTANCE = serializer;
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.SharedPhaseInfo", (ObjectSerializer)serializer, 5);
         recordDescriptor.addElement("id", false);
         recordDescriptor.addElement("title", false);
         recordDescriptor.addElement("start", false);
         // The true flag marks end as optional, which matches the constructor's mask check leaving
         // its bit out.
         recordDescriptor.addElement("end", true);
         recordDescriptor.addElement("color", false);
         descriptor = (SerialDescriptor)recordDescriptor;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         FuzzyDate.$serializer dateSerializer = FuzzyDate.$serializer.INSTANCE;
         // Slot 3 is wrapped as nullable because end may be null; the other slots line up with
         // descriptor indices 0, 1, 2 and 4.
         KSerializer nullableDateSerializer = ComposeUtils2.nullable(dateSerializer);
         KSerializer[] serializers = new KSerializer[5];
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         serializers[2] = dateSerializer;
         serializers[3] = nullableDateSerializer;
         serializers[4] = IntSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SharedPhaseInfo)value);
      }

      public final void serialize(Encoder encoder, SharedPhaseInfo value) {
         SerialDescriptor descriptor = SharedPhaseInfo.$serializer.descriptor;
         CompositeElementEncoder compositeOutput = encoder.beginStructure(descriptor);
         String phaseId = value.phaseId;
         FuzzyDate end = value.end;
         compositeOutput.encodeStringElement(descriptor, 0, phaseId);
         compositeOutput.encodeStringElement(descriptor, 1, value.title);
         FuzzyDate.$serializer dateSerializer = FuzzyDate.$serializer.INSTANCE;
         compositeOutput.encodeSerializableElement(descriptor, 2, dateSerializer, value.start);
         // Skips end when it is null, the same default the constructor uses, so omitting it and
         // decoding it back give the same value.
         if (compositeOutput.shouldEncodeElementDefault(descriptor) || end != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, dateSerializer, end);
         }

         compositeOutput.encodeIntElement(4, value.color, descriptor);
         compositeOutput.endStructure(descriptor);
      }

      @Override
      public final SharedPhaseInfo deserialize(Decoder decoder) {
         SerialDescriptor descriptor = SharedPhaseInfo.$serializer.descriptor;
         CompositeDecoder compositeInput = decoder.beginStructure(descriptor);
         int bitMask0 = 0;
         boolean flag = true;
         String phaseId = null;
         String title = null;
         FuzzyDate start = null;
         FuzzyDate end = null;
         int color = 0;

         while(flag) {
            // Returns -1 once no elements remain; any other index selects a field. A repeated key
            // passes the previous value back in and sets its bit again.
            int index = compositeInput.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               flag = false;
               break;
            case 0:
               phaseId = compositeInput.decodeStringElement(descriptor, 0);
               bitMask0 |= 1;
               break;
            case 1:
               title = compositeInput.decodeStringElement(descriptor, 1);
               bitMask0 |= 2;
               break;
            case 2:
               start = (FuzzyDate)compositeInput.decodeSerializableElement(descriptor, 2, FuzzyDate.$serializer.INSTANCE, start);
               bitMask0 |= 4;
               break;
            case 3:
               end = (FuzzyDate)compositeInput.decodeNullableSerializableElement(descriptor, 3, FuzzyDate.$serializer.INSTANCE, end);
               bitMask0 |= 8;
               break;
            case 4:
               color = compositeInput.decodeIntElement(descriptor, 4);
               bitMask0 |= 16;
               break;
            default:
               ErrorReporter.reportUnknownIndex(index);
               return null;
            }
         }

         compositeInput.endStructure(descriptor);
         // The constructor checks the mask, so input missing a required element fails there
         // instead of producing a partly null object.
         return new SharedPhaseInfo(bitMask0, phaseId, title, start, end, color);
      }
   }
}
