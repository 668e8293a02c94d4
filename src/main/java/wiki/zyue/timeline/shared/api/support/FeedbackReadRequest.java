/*
 * Wraps a single long, upTo, and supplies one shared serializer that writes it as a one-element
 * structure. Encoding writes only element 0. Decoding loops until the decoder reports -1, keeps
 * the last long read and sets bit 0 of a mask. The checking constructor rejects input in which
 * upTo never appeared. Equality and hashing depend only on upTo, and serializer() and
 * Companion.serializer() return the same INSTANCE.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackReadRequest {
   public final long upTo;
   public static final FeedbackReadRequest.Companion Companion = new FeedbackReadRequest.Companion();

   public static KSerializer<FeedbackReadRequest> serializer() {
       return $serializer.INSTANCE;
   }

   public FeedbackReadRequest(long upTo) {
      this.upTo = upTo;
   }

   @Override
   public final String toString() {
      return "FeedbackReadRequest(upTo=" + this.upTo + ")";
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, so values can collide; for example, 1 and 1L
      // << 32 both hash to 1.
      return Long.hashCode(this.upTo);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedbackReadRequest)) {
         return false;
      } else {
         FeedbackReadRequest request = (FeedbackReadRequest)other;
         return this.upTo == request.upTo;
      }
   }

   // Used by the deserializer; bit 0 of seen marks that upTo was present.
   public FeedbackReadRequest(int seen, long upTo) {
      // Checks only bit 0; if no upTo element arrived, seen stays 0, 0 & 1 = 0, and the
      // missing-field error reports expected mask 1.
      if (1 != (seen & 1)) {
         StateFactory.throwMissingFieldException(seen, 1, FeedbackReadRequest.$serializer.INSTANCE.getDescriptor());
         // Stops the constructor even if the reporter returns normally, so upTo is never assigned
         // from incomplete input.
         throw null;
      }

      this.upTo = upTo;
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final FeedbackReadRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FeedbackReadRequest)value);
      }

      @Override
      public final FeedbackReadRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // This zero is only a placeholder and never reaches an object, because a missing element
         // leaves seen at 0 and the constructor rejects it.
         long upTo = 0L;
         boolean reading = true;
         int seen = 0;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  upTo = input.decodeLongElement(descriptor, 0);
                  // Assigns the bit directly since there is only one field; a repeated upTo
                  // overwrites the earlier value.
                  seen = 1;
                  break;
               default:
                  // An index outside the descriptor is reported as an unknown field, and no object
                  // is built.
                  ErrorReporter.throwUnknownField(index);
                  return null;
            }
         }

         input.endStructure(descriptor);
         return new FeedbackReadRequest(seen, upTo);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FeedbackReadRequest value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeElementEncoder output = encoder.beginStructure(descriptor);
         // Writes the only element, index 0, as a long with no presence marker.
         output.encodeLongElement(descriptor, 0, value.upTo);
         output.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{LongSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      private $serializer() {
      }

      static {
         FeedbackReadRequest.$serializer instance = new FeedbackReadRequest.$serializer();
         INSTANCE = instance;
         // The element count of 1 matches the single addElement call, which defines index 0.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackReadRequest", instance, 1);
         recordDescriptor.addElement("upTo", false);
         descriptor = recordDescriptor;
      }
   }

   public static final class Companion {
      public static KSerializer<FeedbackReadRequest> serializer() {
         return FeedbackReadRequest.$serializer.INSTANCE;
      }
   }
}
