/*
 * Pairs a FeedbackMessage with a StatusEnum status and supplies one shared serializer for that
 * two-element structure. The message element uses FeedbackMessage.$serializer.INSTANCE directly.
 * The status serializer sits in slot 1 of the shared $childSerializers array behind a Lazy, and
 * serialize, deserialize and childSerializers all fetch it from there. Both elements go through
 * the nullable element calls, but the deserializing constructor still requires each one to end up
 * non-null. Equality compares the message with Objects2.areEqual and the status by reference.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.StatusEnum;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackMessageResponse {
   public final FeedbackMessage message;
   public final StatusEnum status;
   public static final FeedbackMessageResponse.Companion Companion = new FeedbackMessageResponse.Companion();

   public static KSerializer<FeedbackMessageResponse> serializer() {
       return $serializer.INSTANCE;
   }
   // Serializers of the fields; only the status serializer is resolved lazily.
   public static final Lazy[] $childSerializers;

   public FeedbackMessageResponse(FeedbackMessage message, StatusEnum status) {
      this.message = message;
      this.status = status;
   }

   @Override
   public final String toString() {
      return "FeedbackMessageResponse(message=" + this.message + ", status=" + this.status + ")";
   }

   @Override
   public final int hashCode() {
      // Combines message hash * 31 + status hash; both fields must be non-null because hashCode is
      // called on them directly.
      int result = this.message.hashCode();
      result = result * 31 + this.status.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedbackMessageResponse)) {
         return false;
      } else {
         FeedbackMessageResponse response = (FeedbackMessageResponse)other;
         if (!Objects2.areEqual(this.message, response.message)) {
            return false;
         } else {
            // Compares status values by reference, not with equals.
            return this.status == response.status;
         }
      }
   }

   // Used by the deserializer; each bit of seen marks a field that was present.
   public FeedbackMessageResponse(int seen, FeedbackMessage message, StatusEnum status) {
      // Bit 0 stands for message and bit 1 for status; a seen of 2 gives 2 & 3 = 2, which is not
      // 3, so the missing-field error is raised.
      if (3 != (seen & 3)) {
         StateFactory.throwMissingFieldException(seen, 3, FeedbackMessageResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.message = message;
      this.status = status;
   }

   static {
      // Slot 0 stays null because the message serializer is referenced directly; slot 1 wraps a
      // SerializerSupplier in a Lazy, so the status serializer is resolved when first requested
      // instead of during class initialization.
      $childSerializers = new Lazy[]{null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(23))};
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final FeedbackMessageResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FeedbackMessageResponse)value);
      }

      @Override
      public final FeedbackMessageResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Reads the array once for the loop; only slot 1 is ever dereferenced.
         Lazy[] serializers = FeedbackMessageResponse.$childSerializers;
         boolean reading = true;
         int seen = 0;
         FeedbackMessage message = null;
         StatusEnum status = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // Passes the value decoded so far as the previous value for this element.
                  message = (FeedbackMessage)input.decodeNullableSerializableElement(descriptor, 0, FeedbackMessage.$serializer.INSTANCE, message);
                  // The bit tracks the latest value, not whether the key appeared, so an explicit
                  // null message clears bit 0 and fails like an absent one; for example, seen 3
                  // followed by a null message gives 3 & ~1 = 2.
                  seen = message != null ? seen | 1 : seen & ~1;
                  break;
               case 1:
                  status = (StatusEnum)input.decodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), status);
                  // Status follows the same rule on bit 1, so a null status leaves bit 1 clear and
                  // the constructor rejects it.
                  seen = status != null ? seen | 2 : seen & ~2;
                  break;
               default:
                  // An index outside the descriptor is reported as an unknown field, and no object
                  // is built.
                  ErrorReporter.throwUnknownField(index);
                  return null;
            }
         }

         input.endStructure(descriptor);
         return new FeedbackMessageResponse(seen, message, status);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FeedbackMessageResponse value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeElementEncoder output = encoder.beginStructure(descriptor);
         Lazy[] serializers = FeedbackMessageResponse.$childSerializers;
         // Writes message and then status, matching descriptor indices 0 and 1; the status
         // serializer comes from the same Lazy that deserialize uses.
         output.encodeNullableSerializableElement(descriptor, 0, FeedbackMessage.$serializer.INSTANCE, value.message);
         output.encodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), value.status);
         output.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = FeedbackMessageResponse.$childSerializers;
         // Calls getValue on slot 1, so asking for child serializers also resolves the status
         // serializer.
         return new KSerializer[]{FeedbackMessage.$serializer.INSTANCE, (KSerializer)serializers[1].getValue()};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      private $serializer() {
      }

      static {
         FeedbackMessageResponse.$serializer instance = new FeedbackMessageResponse.$serializer();
         INSTANCE = instance;
         // Declares two elements, and the order of the addElement calls fixes index 0 for message
         // and index 1 for status.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackMessageResponse", instance, 2);
         recordDescriptor.addElement("message", false);
         recordDescriptor.addElement("status", false);
         descriptor = recordDescriptor;
      }
   }

   public static final class Companion {
      public static KSerializer<FeedbackMessageResponse> serializer() {
         return FeedbackMessageResponse.$serializer.INSTANCE;
      }
   }
}
