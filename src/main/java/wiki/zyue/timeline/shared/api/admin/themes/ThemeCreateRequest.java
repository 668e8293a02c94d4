/*
 * A request record with four nullable strings, json, copyFrom, newId and newName, all of them
 * optional, plus its serializer. The constructor has no required mask, so any subset of elements,
 * including none, decodes without error, and absent ones become null. Encoding writes each element
 * only when it is non-null or when the encoder asks for defaults, so an all-null request can
 * produce an empty structure. This class does not check which combination of fields makes sense.
 */
package wiki.zyue.timeline.shared.api.admin.themes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ThemeCreateRequest {
   /**
    * Static entry point that returns the single Serializer.
    */
   public static final Companion Companion = new Companion();
   public final String json;
   public final String copyFrom;
   public final String newId;
   public final String newName;

   // Used by the serializer; seen1 holds one bit per decoded property, missing ones stay null
   public ThemeCreateRequest(int seen1, String json, String copyFrom, String newId, String newName) {
      // There is no presence check: seen1 = 0 is accepted and gives four null fields. Bits 1, 2, 4
      // and 8 each decide whether the matching argument is kept.
      if ((seen1 & 1) == 0) {
         this.json = null;
      } else {
         this.json = json;
      }

      if ((seen1 & 2) == 0) {
         this.copyFrom = null;
      } else {
         this.copyFrom = copyFrom;
      }

      if ((seen1 & 4) == 0) {
         this.newId = null;
      } else {
         this.newId = newId;
      }

      if ((seen1 & 8) == 0) {
         this.newName = null;
      } else {
         this.newName = newName;
      }

   }

   @Override
   public final String toString() {
      // Prints all four fields in declaration order, with null for any that are absent.
      return StringBuilderKt.appendPairAndClose(StringBuilderKt.startBuilder("ThemeCreateRequest(json=", this.json, ", copyFrom=", this.copyFrom, ", newId="), this.newId, ", newName=", this.newName, ")");
   }

   @Override
   public final int hashCode() {
      String json = this.json;
      // Each null adds 0, so a request with all four fields null hashes to 0; otherwise each step
      // multiplies the running value by 31 before adding the next field's hash.
      int result = (json == null ? 0 : json.hashCode()) * 31;
      String copyFrom = this.copyFrom;
      result = (result + (copyFrom == null ? 0 : copyFrom.hashCode())) * 31;
      String newId = this.newId;
      result = (result + (newId == null ? 0 : newId.hashCode())) * 31;
      String newName = this.newName;
      return result + (newName != null ? newName.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeCreateRequest)) {
         return false;
      } else {
         ThemeCreateRequest request = (ThemeCreateRequest)other;
         // All four comparisons use areEqual, so two null values count as equal.
         if (!Objects2.areEqual(this.json, request.json)) {
            return false;
         } else if (!Objects2.areEqual(this.copyFrom, request.copyFrom)) {
            return false;
         } else if (!Objects2.areEqual(this.newId, request.newId)) {
            return false;
         } else {
            return Objects2.areEqual(this.newName, request.newName);
         }
      }
   }

   @SerializerMarker
   public static final class Serializer implements ObjectSerializer {
      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      static {
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.themes.ThemeCreateRequest", INSTANCE, 4);
         // All four elements are optional, in line with the constructor having no required mask.
         recordDescriptor.addElement("json", true);
         recordDescriptor.addElement("copyFrom", true);
         recordDescriptor.addElement("newId", true);
         recordDescriptor.addElement("newName", true);
         descriptor = recordDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ThemeCreateRequest)value);
      }

      private Serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Every child serializer is the nullable form of StringSerializer, one per descriptor
         // index.
         return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final ThemeCreateRequest deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         int more = 1;
         int seen1 = 0;
         String json = null;
         String copyFrom = null;
         String newId = null;
         String newName = null;

         while (more != 0) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
            case -1:
               more = 0;
               break;
            case 0:
               // An element that is present with an explicit null still sets its bit, and gives
               // null just as an absent one does.
               json = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, json);
               seen1 |= 1;
               break;
            case 1:
               copyFrom = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, copyFrom);
               seen1 |= 2;
               break;
            case 2:
               newId = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, newId);
               seen1 |= 4;
               break;
            case 3:
               newName = (String)input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, newName);
               seen1 |= 8;
               break;
            default:
               // An index outside 0..3 goes to ErrorReporter; null is returned only if that call
               // comes back.
               ErrorReporter.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(serialDesc);
         // Construction cannot fail on missing input here, because no element is required.
         return new ThemeCreateRequest(seen1, json, copyFrom, newId, newName);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ThemeCreateRequest value) {
         // The values are read into locals before the structure begins; the output follows
         // descriptor order 0 to 3.
         String newName = value.newName;
         String newId = value.newId;
         String copyFrom = value.copyFrom;
         String json = value.json;
         SerialDescriptor serialDesc = descriptor;
         CompositeElementEncoder output = encoder.beginStructure(serialDesc);
         // Each element is skipped when null unless defaults are requested, so an all-null value
         // is then encoded as an empty structure.
         if (output.shouldEncodeElementDefault(serialDesc) || json != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, json);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || copyFrom != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, copyFrom);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || newId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, newId);
         }

         if (output.shouldEncodeElementDefault(serialDesc) || newName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, newName);
         }

         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // There are no type parameters, so the array is empty.
         return Objects2.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the shared Serializer instance.
         return ThemeCreateRequest.Serializer.INSTANCE;
      }
   }
}
