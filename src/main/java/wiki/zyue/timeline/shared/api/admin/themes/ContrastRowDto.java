/*
 * Holds one row of four string, three double and one boolean property as an immutable record, with
 * its own serializer. Every property is required. The decoder collects properties in any order
 * into a bit mask, and the constructor throws unless all eight bits are set. serialize writes
 * every element without condition in descriptor order, so the output always carries all eight.
 * equals and hashCode both handle doubles by bit pattern, through Double.compare and
 * Double.hashCode, which keeps the two consistent with each other.
 */
package wiki.zyue.timeline.shared.api.admin.themes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DoubleSerializer;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class ContrastRowDto {
   /**
    * Static entry point that returns the single Serializer.
    */
   public static final Companion Companion = new Companion();
   public final String mode;
   public final String pair;
   public final String foreground;
   public final String background;
   public final double ratio;
   public final double threshold;
   /**
    * Stored as decoded; nothing in this class derives it from ratio and threshold.
    */
   public final boolean pass;
   /**
    * Also stored as given, not computed from ratio and threshold here.
    */
   public final double gap;

   // Used by the serializer; seen1 holds one bit per decoded property
   public ContrastRowDto(int seen1, String mode, String pair, String foreground, String background, double ratio, double threshold, boolean pass, double gap) {
      // 255 is bits 1 through 128 together, one bit per property, so every property is required.
      // For example, a missing gap gives seen1 = 127, and 127 & 255 = 127 fails the check.
      if (255 != (seen1 & 255)) {
         StateFactory.throwMissingField(seen1, 255, Serializer.INSTANCE.getDescriptor());
         // Reached only if throwMissingField returns; throwing null raises a NullPointerException,
         // so no partly filled row is built.
         throw null;
      }

      // No property has a fallback here, because the mask check has already shown that each one
      // was decoded.
      this.mode = mode;
      this.pair = pair;
      this.foreground = foreground;
      this.background = background;
      this.ratio = ratio;
      this.threshold = threshold;
      this.pass = pass;
      this.gap = gap;
   }

   @Override
   public final String toString() {
      // Builds the text in three stages: startBuilder begins with mode and pair, appendPair adds
      // foreground and background, and the numeric and boolean fields are appended directly.
      StringBuilder builder = StringBuilderKt.startBuilder("ContrastRowDto(mode=", this.mode, ", pair=", this.pair, ", foreground=");
      StringBuilderKt.appendPair(builder, this.foreground, ", background=", this.background, ", ratio=");
      return builder.append(this.ratio).append(", threshold=").append(this.threshold).append(", pass=").append(this.pass).append(", gap=").append(this.gap)
            .append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Mixes the four strings first, then each double through Double.hashCode and the boolean
      // through mixBoolean, with a factor of 31 between steps; gap is added last.
      int result = Utils.mixString(Utils.mixString(Utils.mixString(this.mode.hashCode() * 31, 31, this.pair), 31, this.foreground), 31, this.background);
      result = (Double.hashCode(this.ratio) + result) * 31;
      result = Utils.mixBoolean((Double.hashCode(this.threshold) + result) * 31, 31, this.pass);
      return Double.hashCode(this.gap) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContrastRowDto)) {
         return false;
      } else {
         ContrastRowDto dto = (ContrastRowDto)other;
         if (!Objects2.areEqual(this.mode, dto.mode)) {
            return false;
         } else if (!Objects2.areEqual(this.pair, dto.pair)) {
            return false;
         } else if (!Objects2.areEqual(this.foreground, dto.foreground)) {
            return false;
         } else if (!Objects2.areEqual(this.background, dto.background)) {
            return false;
         } else if (Double.compare(this.ratio, dto.ratio) != 0) {
            return false;
         } else if (Double.compare(this.threshold, dto.threshold) != 0) {
            return false;
         } else if (this.pass != dto.pass) {
            return false;
         } else {
            return Double.compare(this.gap, dto.gap) == 0;
         }
      }
   }

   @SerializerMarker
   public static final class Serializer implements ObjectSerializer {
      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Eight elements, all marked as not optional, in the order that indices 0 to 7 and the
         // mask bits follow.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.themes.ContrastRowDto", INSTANCE, 8);
         recordDescriptor.addElement("mode", false);
         recordDescriptor.addElement("pair", false);
         recordDescriptor.addElement("foreground", false);
         recordDescriptor.addElement("background", false);
         recordDescriptor.addElement("ratio", false);
         recordDescriptor.addElement("threshold", false);
         recordDescriptor.addElement("pass", false);
         recordDescriptor.addElement("gap", false);
         descriptor = recordDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ContrastRowDto)value);
      }

      private Serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Position matches descriptor index: strings at 0 to 3, doubles at 4, 5 and 7, and the
         // boolean at 6.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE};
      }

      @Override
      public final ContrastRowDto deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         // These defaults are placeholders; a property that keeps its default without its bit
         // being set makes the constructor reject the result.
         int seen1 = 0;
         boolean pass = false;
         String mode = null;
         String pair = null;
         String foreground = null;
         String background = null;
         double ratio = 0.0D;
         double threshold = 0.0D;
         double gap = 0.0D;
         int more = 1;

         while (more != 0) {
            // Elements may arrive in any order until the decoder reports -1.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
            case -1:
               more = 0;
               break;
            case 0:
               mode = input.decodeStringElement(serialDesc, 0);
               seen1 |= 1;
               break;
            case 1:
               pair = input.decodeStringElement(serialDesc, 1);
               seen1 |= 2;
               break;
            case 2:
               foreground = input.decodeStringElement(serialDesc, 2);
               seen1 |= 4;
               break;
            case 3:
               background = input.decodeStringElement(serialDesc, 3);
               seen1 |= 8;
               break;
            case 4:
               ratio = input.decodeDoubleElement(serialDesc, 4);
               seen1 |= 16;
               break;
            case 5:
               threshold = input.decodeDoubleElement(serialDesc, 5);
               seen1 |= 32;
               break;
            case 6:
               pass = input.decodeBooleanElement(serialDesc, 6);
               seen1 |= 64;
               break;
            case 7:
               gap = input.decodeDoubleElement(serialDesc, 7);
               seen1 |= 128;
               break;
            default:
               // An index outside 0..7 goes to ErrorReporter; null is returned only if that call
               // comes back.
               ErrorReporter.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(serialDesc);
         // The constructor, not this loop, makes sure all eight properties were present.
         return new ContrastRowDto(seen1, mode, pair, foreground, background, ratio, threshold, pass, gap);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ContrastRowDto value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeElementEncoder output = encoder.beginStructure(serialDesc);
         // Every element is written each time, with no default skipping, because none is optional.
         output.encodeStringElement(serialDesc, 0, value.mode);
         output.encodeStringElement(serialDesc, 1, value.pair);
         output.encodeStringElement(serialDesc, 2, value.foreground);
         output.encodeStringElement(serialDesc, 3, value.background);
         output.encodeDoubleElement(serialDesc, 4, value.ratio);
         output.encodeDoubleElement(serialDesc, 5, value.threshold);
         output.encodeBooleanElement(serialDesc, 6, value.pass);
         output.encodeDoubleElement(serialDesc, 7, value.gap);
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
         return ContrastRowDto.Serializer.INSTANCE;
      }
   }
}
