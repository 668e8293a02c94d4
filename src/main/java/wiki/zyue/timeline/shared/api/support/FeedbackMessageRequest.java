/*
 * Carries an id string and a body string, and supplies one shared serializer that writes and reads
 * them as a two-element structure. Both the static serializer() and Companion.serializer() return
 * the same $serializer.INSTANCE, whose static block builds the descriptor once. Encoding writes
 * element 0 and then element 1. Decoding takes elements in whatever order the decoder reports them
 * and records each one found in a bit mask. The checking constructor then rejects input that lacks
 * either field.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackMessageRequest {
   public final String id;
   public final String body;
   public static final FeedbackMessageRequest.Companion Companion = new FeedbackMessageRequest.Companion();

   /**
    * Returns the same singleton as Companion.serializer(), so callers can use either entry point.
    */
   public static KSerializer<FeedbackMessageRequest> serializer() {
       return $serializer.INSTANCE;
   }

   public FeedbackMessageRequest(String id, String body) {
      this.id = id;
      this.body = body;
   }

   @Override
   public final String toString() {
      return "FeedbackMessageRequest(id=" + this.id + ", body=" + this.body + ")";
   }

   @Override
   public final int hashCode() {
      // Computes id hash * 31 + body hash, over the same two fields that equals compares; both
      // fields must be non-null because hashCode is called on them directly.
      int result = this.id.hashCode();
      result = result * 31 + this.body.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedbackMessageRequest)) {
         return false;
      } else {
         FeedbackMessageRequest request = (FeedbackMessageRequest)other;
         if (!Objects2.areEqual(this.id, request.id)) {
            return false;
         } else {
            return Objects2.areEqual(this.body, request.body);
         }
      }
   }

   // Used by the deserializer; each bit of seen marks a field that was present.
   public FeedbackMessageRequest(int seen, String id, String body) {
      // Bit 0 stands for id and bit 1 for body, so both bits must be set; if only id arrived, seen
      // is 1, 1 & 3 = 1, which is not 3, and the missing-field error is raised with expected mask
      // 3.
      if (3 != (seen & 3)) {
         StateFactory.throwMissingFieldException(seen, 3, FeedbackMessageRequest.$serializer.INSTANCE.getDescriptor());
         // Stops the constructor even if the reporter returns normally, so the fields are never
         // assigned from incomplete input.
         throw null;
      }

      this.id = id;
      this.body = body;
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final FeedbackMessageRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FeedbackMessageRequest)value);
      }

      @Override
      public final FeedbackMessageRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String id = null;
         String body = null;

         while(reading) {
            // Indices follow the descriptor's element order (0 for id, 1 for body), and -1 means
            // no elements remain.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(descriptor, 0);
                  // If a field repeats, the later value overwrites the earlier one and the bit
                  // stays set.
                  seen |= 1;
                  break;
               case 1:
                  body = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               default:
                  // An index outside the descriptor is reported as an unknown field, and no object
                  // is built.
                  ErrorReporter.throwUnknownField(index);
                  return null;
            }
         }

         // The structure is closed before the presence check, so a missing field is detected only
         // after all input has been read.
         input.endStructure(descriptor);
         return new FeedbackMessageRequest(seen, id, body);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FeedbackMessageRequest value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeElementEncoder output = encoder.beginStructure(descriptor);
         // Writes the elements in descriptor order, id then body; deserialize accepts them in any
         // order.
         output.encodeStringElement(descriptor, 0, value.id);
         output.encodeStringElement(descriptor, 1, value.body);
         output.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Holds one serializer per element, in the same order as the descriptor entries.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      private $serializer() {
      }

      static {
         FeedbackMessageRequest.$serializer instance = new FeedbackMessageRequest.$serializer();
         INSTANCE = instance;
         // The element count of 2 must match the addElement calls below, whose order fixes the
         // indices that serialize and deserialize use; the serial name is the fully qualified
         // class name.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackMessageRequest", instance, 2);
         recordDescriptor.addElement("id", false);
         recordDescriptor.addElement("body", false);
         descriptor = recordDescriptor;
      }
   }

   public static final class Companion {
      /**
       * Returns the same singleton as the outer static serializer().
       */
      public static KSerializer<FeedbackMessageRequest> serializer() {
         return FeedbackMessageRequest.$serializer.INSTANCE;
      }
   }
}
