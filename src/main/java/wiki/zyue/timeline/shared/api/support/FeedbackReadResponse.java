/*
 * Wraps a single long, readUpTo, and supplies one shared serializer that writes it as a
 * one-element structure. The only constructor takes the presence mask, so a direct caller must
 * pass 1 as seen. Decoding loops until the decoder reports -1, keeps the last long read and sets
 * bit 0, and the constructor rejects input in which readUpTo never appeared. Equality and hashing
 * depend only on readUpTo.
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
public final class FeedbackReadResponse {
   public final long readUpTo;
   public static final FeedbackReadResponse.Companion Companion = new FeedbackReadResponse.Companion();

   public static KSerializer<FeedbackReadResponse> serializer() {
       return $serializer.INSTANCE;
   }

   @Override
   public final String toString() {
      return "FeedbackReadResponse(readUpTo=" + this.readUpTo + ")";
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, so 1 and 1L << 32 both hash to 1.
      return Long.hashCode(this.readUpTo);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FeedbackReadResponse)) {
         return false;
      } else {
         FeedbackReadResponse response = (FeedbackReadResponse)other;
         return this.readUpTo == response.readUpTo;
      }
   }

   // Used by the deserializer; bit 0 of seen marks that readUpTo was present.
   public FeedbackReadResponse(int seen, long readUpTo) {
      // Checks only bit 0; with no readUpTo element, seen is 0, 0 & 1 = 0, and the missing-field
      // error reports expected mask 1.
      if (1 != (seen & 1)) {
         StateFactory.throwMissingFieldException(seen, 1, FeedbackReadResponse.$serializer.INSTANCE.getDescriptor());
         // Stops the constructor even if the reporter returns normally, so readUpTo is never
         // assigned from incomplete input.
         throw null;
      }

      this.readUpTo = readUpTo;
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final FeedbackReadResponse.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (FeedbackReadResponse)value);
      }

      @Override
      public final FeedbackReadResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // This zero is only a placeholder, because a missing element leaves seen at 0 and the
         // constructor rejects it.
         long readUpTo = 0L;
         boolean reading = true;
         int seen = 0;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  readUpTo = input.decodeLongElement(descriptor, 0);
                  // Assigns the bit directly since there is only one field; a repeated readUpTo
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
         return new FeedbackReadResponse(seen, readUpTo);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, FeedbackReadResponse value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeElementEncoder output = encoder.beginStructure(descriptor);
         // Writes the only element, index 0, as a long with no presence marker.
         output.encodeLongElement(descriptor, 0, value.readUpTo);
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
         FeedbackReadResponse.$serializer instance = new FeedbackReadResponse.$serializer();
         INSTANCE = instance;
         // The element count of 1 matches the single addElement call, which defines index 0.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackReadResponse", instance, 1);
         recordDescriptor.addElement("readUpTo", false);
         descriptor = recordDescriptor;
      }
   }

   public static final class Companion {
      public static KSerializer<FeedbackReadResponse> serializer() {
         return FeedbackReadResponse.$serializer.INSTANCE;
      }
   }
}
