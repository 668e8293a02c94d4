/*
 * A response record with a required themeId and message, an optional status and an optional
 * redirect, plus its serializer. Decoding collects elements in any order into a bit mask. The
 * constructor requires bits 1 and 4 and sets status or redirect to null when their bits are
 * missing. Encoding always writes themeId and message, and writes status and redirect only when
 * they are non-null or when the encoder asks for defaults. status uses a lazily created serializer
 * kept at slot 1 of the serializers array, which childSerializers, serialize and deserialize all
 * read.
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
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.ThemeStatus;
import unnamed.ThemeStatusProvider;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class ThemeActionResponse {
   /**
    * Static entry point that returns the single Serializer.
    */
   public static final Companion Companion = new Companion();
   // Child serializers built on first use, indexed by property; null where a fixed serializer is used
   public static final Lazy[] serializers;
   public final String themeId;
   public final ThemeStatus status;
   public final String message;
   public final String redirect;

   static {
      ThemeStatusProvider provider = new ThemeStatusProvider(11);
      // Only slot 1, for status, holds a lazily built serializer, and its position must stay equal
      // to the descriptor index of status.
      serializers = new Lazy[]{null, StateFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null};
   }

   // Used by the serializer; seen1 holds one bit per decoded property
   public ThemeActionResponse(int seen1, String themeId, ThemeStatus status, String message, String redirect) {
      // 5 = bit 1 (themeId) + bit 4 (message), while status (2) and redirect (8) are optional. For
      // example, seen1 = 6 (status and message only) gives 6 & 5 = 4, so the missing themeId is
      // reported.
      if (5 != (seen1 & 5)) {
         StateFactory.throwMissingField(seen1, 5, Serializer.INSTANCE.getDescriptor());
         // Reached only if throwMissingField returns; throwing null raises a NullPointerException
         // and stops construction.
         throw null;
      }

      this.themeId = themeId;
      // When an optional bit is unset, null is stored, so an absent status or redirect never takes
      // the decoder's placeholder.
      if ((seen1 & 2) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }

      this.message = message;
      if ((seen1 & 8) == 0) {
         this.redirect = null;
      } else {
         this.redirect = redirect;
      }

   }

   @Override
   public final String toString() {
      // Prints the fields in declaration order; a null status or redirect is shown as null.
      return StringBuilderKt.appendPairAndClose(new StringBuilder("ThemeActionResponse(themeId=").append(this.themeId).append(", status=").append(this.status)
            .append(", message="), this.message, ", redirect=", this.redirect, ")");
   }

   @Override
   public final int hashCode() {
      // themeId is dereferenced with no null check, while a null status or redirect adds 0 to the
      // hash.
      int result = this.themeId.hashCode() * 31;
      ThemeStatus status = this.status;
      result = Utils.mixString((result + (status == null ? 0 : status.hashCode())) * 31, 31, this.message);
      String redirect = this.redirect;
      return result + (redirect != null ? redirect.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeActionResponse)) {
         return false;
      } else {
         ThemeActionResponse response = (ThemeActionResponse)other;
         if (!Objects2.areEqual(this.themeId, response.themeId)) {
            return false;
         } else if (this.status != response.status) {
            return false;
         } else if (!Objects2.areEqual(this.message, response.message)) {
            return false;
         } else {
            return Objects2.areEqual(this.redirect, response.redirect);
         }
      }
   }

   @SerializerMarker
   public static final class Serializer implements ObjectSerializer {
      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      static {
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.themes.ThemeActionResponse", INSTANCE, 4);
         recordDescriptor.addElement("themeId", false);
         // status and redirect are the optional elements, matching mask bits 2 and 8.
         recordDescriptor.addElement("status", true);
         recordDescriptor.addElement("message", false);
         recordDescriptor.addElement("redirect", true);
         descriptor = recordDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ThemeActionResponse)value);
      }

      private Serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = ThemeActionResponse.serializers;
         // The status serializer from slot 1 is wrapped with makeNullable because the property may
         // be null.
         return new KSerializer[]{StringSerializer.INSTANCE, ComposeUtils2.makeNullable((KSerializer)serializers[1].getValue()), StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final ThemeActionResponse deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         Lazy[] serializers = ThemeActionResponse.serializers;
         int more = 1;
         int seen1 = 0;
         String themeId = null;
         ThemeStatus status = null;
         String message = null;
         String redirect = null;

         while (more != 0) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
            case -1:
               more = 0;
               break;
            case 0:
               themeId = input.decodeStringElement(serialDesc, 0);
               seen1 |= 1;
               break;
            case 1:
               // getValue builds the status serializer on first use, and the current status is
               // passed as the previous value.
               status = (ThemeStatus)input.decodeNullableSerializableElement(serialDesc, 1, (KSerializer)serializers[1].getValue(), status);
               seen1 |= 2;
               break;
            case 2:
               message = input.decodeStringElement(serialDesc, 2);
               seen1 |= 4;
               break;
            case 3:
               redirect = (String)input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, redirect);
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
         // The constructor checks that themeId and message were present and sets missing optional
         // fields to null.
         return new ThemeActionResponse(seen1, themeId, status, message, redirect);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ThemeActionResponse value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeElementEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] serializers = ThemeActionResponse.serializers;
         String themeId = value.themeId;
         String redirect = value.redirect;
         ThemeStatus status = value.status;
         output.encodeStringElement(serialDesc, 0, themeId);
         // A null status is skipped unless defaults are requested; decoding that output leaves bit
         // 2 unset and gives null again.
         if (output.shouldEncodeElementDefault(serialDesc) || status != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)serializers[1].getValue(), status);
         }

         // message is required and is written without condition between the two optional elements,
         // keeping index order.
         output.encodeStringElement(serialDesc, 2, value.message);
         if (output.shouldEncodeElementDefault(serialDesc) || redirect != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, redirect);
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
         return ThemeActionResponse.Serializer.INSTANCE;
      }
   }
}
