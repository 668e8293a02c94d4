/*
 * Groups animation timing settings, each with a default: three durations in milliseconds, three
 * Bézier easings, press scale, spring damping and stiffness, two stagger values and an undo
 * window. The nested serializer reads elements in any order and records each one in a bitmask. The
 * mask-taking constructor fills in the default for each clear bit, so any subset of fields,
 * including none, is accepted. On output, a field equal to its default is written only when the
 * check on the composite encoder returns true. When that check returns false, a default-valued
 * object is written as an empty structure and still reads back equal. The defaults appear in the
 * no-argument constructor, the mask constructor and serialize, and must be changed in all three
 * together.
 */
package wiki.zyue.timeline.shared.model.theme;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.FloatSerializerRef;
import unnamed.IntSerializerRef;
import unnamed.SerializableClassTag;

@SerializableClassTag
public final class MotionSpec {
   /**
    * Durations and stagger values are plain ints with no range check, so negative values pass
    * through unchanged.
    */
   public final int shortMs;
   public final int mediumMs;
   public final int longMs;
   /**
    * The three easings must be non-null for hashCode to return, because it calls hashCode on each
    * one directly.
    */
   public final Easing emphasizedDecelerate;
   public final Easing emphasizedAccelerate;
   public final Easing standard;
   public final float pressScale;
   public final float springDamping;
   public final float springStiffness;
   public final int staggerMs;
   public final int staggerMaxItems;
   public final int undoWindowMs;
   public static final MotionSpec.Companion Companion = new MotionSpec.Companion();

   // 反序列化用：seenMask 中未置位的字段取默认值
   public MotionSpec(int seenMask, int shortMs, int mediumMs, int longMs, Easing emphasizedDecelerate, Easing emphasizedAccelerate, Easing standard, float pressScale, float springDamping, float springStiffness, int staggerMs, int staggerMaxItems, int undoWindowMs) {
      // Bit n matches element index n in the descriptor. For example, an input holding only longMs
      // and staggerMs gives seenMask = 4 | 512 = 516. Those two fields keep the decoded values and
      // the other ten take defaults.
      if ((seenMask & 1) == 0) {
         shortMs = 150;
      }

      // The parameter is reassigned before the field is set, so the field gets either the decoded
      // value or the default, never the decoder's zero placeholder.
      this.shortMs = shortMs;
      if ((seenMask & 2) == 0) {
         mediumMs = 280;
      }

      this.mediumMs = mediumMs;
      if ((seenMask & 4) == 0) {
         longMs = 420;
      }

      this.longMs = longMs;
      if ((seenMask & 8) == 0) {
         // Builds a fresh default Easing for each instance rather than sharing one object.
         emphasizedDecelerate = new Easing(0.05F, 0.7F, 0.1F, 1.0F);
      }

      this.emphasizedDecelerate = emphasizedDecelerate;
      if ((seenMask & 16) == 0) {
         emphasizedAccelerate = new Easing(0.3F, 0.0F, 0.8F, 0.15F);
      }

      this.emphasizedAccelerate = emphasizedAccelerate;
      if ((seenMask & 32) == 0) {
         standard = new Easing(0.2F, 0.0F, 0.0F, 1.0F);
      }

      this.standard = standard;
      if ((seenMask & 64) == 0) {
         pressScale = 0.97F;
      }

      this.pressScale = pressScale;
      if ((seenMask & 128) == 0) {
         springDamping = 0.6F;
      }

      this.springDamping = springDamping;
      if ((seenMask & 256) == 0) {
         springStiffness = 800.0F;
      }

      this.springStiffness = springStiffness;
      if ((seenMask & 512) == 0) {
         staggerMs = 30;
      }

      this.staggerMs = staggerMs;
      if ((seenMask & 1024) == 0) {
         staggerMaxItems = 12;
      }

      this.staggerMaxItems = staggerMaxItems;
      if ((seenMask & 2048) == 0) {
         undoWindowMs = 5000;
      }

      this.undoWindowMs = undoWindowMs;
   }

   /**
    * Gives the same values as deserializing an empty structure with mask 0, since both use the
    * same twelve defaults.
    */
   public MotionSpec() {
      Easing emphasizedDecelerate = new Easing(0.05F, 0.7F, 0.1F, 1.0F);
      Easing emphasizedAccelerate = new Easing(0.3F, 0.0F, 0.8F, 0.15F);
      Easing standard = new Easing(0.2F, 0.0F, 0.0F, 1.0F);
      this.shortMs = 150;
      this.mediumMs = 280;
      this.longMs = 420;
      this.emphasizedDecelerate = emphasizedDecelerate;
      this.emphasizedAccelerate = emphasizedAccelerate;
      this.standard = standard;
      this.pressScale = 0.97F;
      this.springDamping = 0.6F;
      this.springStiffness = 800.0F;
      this.staggerMs = 30;
      this.staggerMaxItems = 12;
      this.undoWindowMs = 5000;
   }

   @Override
   public final String toString() {
      return "MotionSpec(shortMs=" + this.shortMs + ", mediumMs=" + this.mediumMs + ", longMs=" + this.longMs + ", emphasizedDecelerate=" + this.emphasizedDecelerate + ", emphasizedAccelerate=" + this.emphasizedAccelerate + ", standard=" + this.standard + ", pressScale=" + this.pressScale + ", springDamping=" + this.springDamping + ", springStiffness=" + this.springStiffness + ", staggerMs=" + this.staggerMs + ", staggerMaxItems=" + this.staggerMaxItems + ", undoWindowMs=" + this.undoWindowMs + ")";
   }

   @Override
   public final int hashCode() {
      // Folds all twelve fields with multiplier 31 in declaration order, using Float.hashCode for
      // the floats to stay consistent with the Float.compare checks in equals.
      int result = Integer.hashCode(this.shortMs);
      result = (result * 31 + Integer.hashCode(this.mediumMs)) * 31 + Integer.hashCode(this.longMs);
      result = (result * 31 + this.emphasizedDecelerate.hashCode()) * 31 + this.emphasizedAccelerate.hashCode();
      result = (result * 31 + this.standard.hashCode()) * 31 + Float.hashCode(this.pressScale);
      result = (result * 31 + Float.hashCode(this.springDamping)) * 31 + Float.hashCode(this.springStiffness);
      result = (result * 31 + Integer.hashCode(this.staggerMs)) * 31 + Integer.hashCode(this.staggerMaxItems);
      return result * 31 + Integer.hashCode(this.undoWindowMs);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MotionSpec)) {
         return false;
      } else {
         MotionSpec spec = (MotionSpec)other;
         // Compares fields in declaration order and returns false at the first difference.
         if (this.shortMs != spec.shortMs) {
            return false;
         } else if (this.mediumMs != spec.mediumMs) {
            return false;
         } else if (this.longMs != spec.longMs) {
            return false;
         } else if (!KotlinIntrinsicsHelpers.h(this.emphasizedDecelerate, spec.emphasizedDecelerate)) {
            return false;
         } else if (!KotlinIntrinsicsHelpers.h(this.emphasizedAccelerate, spec.emphasizedAccelerate)) {
            return false;
         } else if (!KotlinIntrinsicsHelpers.h(this.standard, spec.standard)) {
            return false;
         } else if (Float.compare(this.pressScale, spec.pressScale) != 0) {
            return false;
         } else if (Float.compare(this.springDamping, spec.springDamping) != 0) {
            return false;
         } else if (Float.compare(this.springStiffness, spec.springStiffness) != 0) {
            return false;
         } else if (this.staggerMs != spec.staggerMs) {
            return false;
         } else if (this.staggerMaxItems != spec.staggerMaxItems) {
            return false;
         } else {
            return this.undoWindowMs == spec.undoWindowMs;
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return MotionSpec.$serializer.INSTANCE;
      }
   }

   @GeneratedSerializerTag
   public static final class $serializer implements ShortGeneratedSerializer {
      public static final MotionSpec.$serializer INSTANCE = new MotionSpec.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         IntSerializerRef intSerializer = IntSerializerRef.a;
         Easing.$serializer easingSerializer = Easing.$serializer.INSTANCE;
         FloatSerializerRef floatSerializer = FloatSerializerRef.a;
         // The order follows element indexes 0 to 11: three ints, three Easings, three floats,
         // three ints.
         KSerializer[] serializers = new KSerializer[]{intSerializer, intSerializer, intSerializer, easingSerializer, easingSerializer, easingSerializer, floatSerializer, floatSerializer, floatSerializer, intSerializer, intSerializer, intSerializer};
         return serializers;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return KotlinIntrinsicsHelpers.l;
      }

      @Override
      public final MotionSpec deserialize(Decoder decoder) {
         SerialDescriptor descriptor = MotionSpec.$serializer.descriptor;
         IndexedElementDecoder composite = decoder.a(descriptor);
         // Unseen fields never keep these zero and null starting values, because the constructor
         // replaces each one whose bit is clear with its default.
         int seenMask = 0;
         int shortMs = 0;
         int mediumMs = 0;
         int longMs = 0;
         int staggerMs = 0;
         int staggerMaxItems = 0;
         int undoWindowMs = 0;
         Easing emphasizedDecelerate = null;
         Easing emphasizedAccelerate = null;
         Easing standard = null;
         float pressScale = 0.0F;
         float springDamping = 0.0F;
         float springStiffness = 0.0F;
         boolean decoding = true;

         // The loop ends only on index -1. A repeated int or float index overwrites the earlier
         // value.
         while (decoding) {
            int index = composite.m(descriptor);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               shortMs = composite.y(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               mediumMs = composite.y(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               longMs = composite.y(descriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               // Nested easings are decoded through Easing's serializer. A nested easing missing
               // any of its four points therefore fails there, even though the outer field itself
               // is optional.
               emphasizedDecelerate = (Easing)composite.u(descriptor, 3, Easing.$serializer.INSTANCE, emphasizedDecelerate);
               seenMask |= 8;
               break;
            case 4:
               emphasizedAccelerate = (Easing)composite.u(descriptor, 4, Easing.$serializer.INSTANCE, emphasizedAccelerate);
               seenMask |= 16;
               break;
            case 5:
               standard = (Easing)composite.u(descriptor, 5, Easing.$serializer.INSTANCE, standard);
               seenMask |= 32;
               break;
            case 6:
               pressScale = composite.D(descriptor, 6);
               seenMask |= 64;
               break;
            case 7:
               springDamping = composite.D(descriptor, 7);
               seenMask |= 128;
               break;
            case 8:
               springStiffness = composite.D(descriptor, 8);
               seenMask |= 256;
               break;
            case 9:
               staggerMs = composite.y(descriptor, 9);
               seenMask |= 512;
               break;
            case 10:
               staggerMaxItems = composite.y(descriptor, 10);
               seenMask |= 1024;
               break;
            case 11:
               undoWindowMs = composite.y(descriptor, 11);
               seenMask |= 2048;
               break;
            // Any index outside 0 to 11 is handed to ErrorReporter.unknownIndex before the method
            // returns.
            default:
               ErrorReporter.unknownIndex(index);
               return null;
            }
         }

         composite.b(descriptor);
         return new MotionSpec(seenMask, shortMs, mediumMs, longMs, emphasizedDecelerate, emphasizedAccelerate, standard, pressScale, springDamping, springStiffness, staggerMs, staggerMaxItems, undoWindowMs);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (MotionSpec)value);
      }

      // 与默认值相同的字段仅在编码器要求时写出
      public final void serialize(Encoder encoder, MotionSpec value) {
         SerialDescriptor descriptor = MotionSpec.$serializer.descriptor;
         ShortCompositeEncoder composite = encoder.a(descriptor);
         // For example, take shortMs of 150 with the check false: element 0 is skipped. On
         // reading, bit 1 stays clear and the constructor restores 150, so the round trip gives an
         // equal object.
         if (composite.z(descriptor) || value.shortMs != 150) {
            composite.p(0, value.shortMs, descriptor);
         }

         if (composite.z(descriptor) || value.mediumMs != 280) {
            composite.p(1, value.mediumMs, descriptor);
         }

         if (composite.z(descriptor) || value.longMs != 420) {
            composite.p(2, value.longMs, descriptor);
         }

         // Compares against a freshly built default Easing on each call, whose points must match
         // those in both constructors.
         if (composite.z(descriptor) || !KotlinIntrinsicsHelpers.h(value.emphasizedDecelerate, new Easing(0.05F, 0.7F, 0.1F, 1.0F))) {
            composite.h(descriptor, 3, Easing.$serializer.INSTANCE, value.emphasizedDecelerate);
         }

         if (composite.z(descriptor) || !KotlinIntrinsicsHelpers.h(value.emphasizedAccelerate, new Easing(0.3F, 0.0F, 0.8F, 0.15F))) {
            composite.h(descriptor, 4, Easing.$serializer.INSTANCE, value.emphasizedAccelerate);
         }

         if (composite.z(descriptor) || !KotlinIntrinsicsHelpers.h(value.standard, new Easing(0.2F, 0.0F, 0.0F, 1.0F))) {
            composite.h(descriptor, 5, Easing.$serializer.INSTANCE, value.standard);
         }

         // Float.compare counts NaN as different from 0.97F, so a NaN pressScale is always
         // written.
         if (composite.z(descriptor) || Float.compare(value.pressScale, 0.97F) != 0) {
            composite.k(descriptor, 6, value.pressScale);
         }

         if (composite.z(descriptor) || Float.compare(value.springDamping, 0.6F) != 0) {
            composite.k(descriptor, 7, value.springDamping);
         }

         if (composite.z(descriptor) || Float.compare(value.springStiffness, 800.0F) != 0) {
            composite.k(descriptor, 8, value.springStiffness);
         }

         if (composite.z(descriptor) || value.staggerMs != 30) {
            composite.p(9, value.staggerMs, descriptor);
         }

         if (composite.z(descriptor) || value.staggerMaxItems != 12) {
            composite.p(10, value.staggerMaxItems, descriptor);
         }

         if (composite.z(descriptor) || value.undoWindowMs != 5000) {
            composite.p(11, value.undoWindowMs, descriptor);
         }

         composite.b(descriptor);
      }

      static {
         // Registers all twelve names with true and in index order, matching the switch cases in
         // deserialize and the indexes used in serialize.
         GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.model.theme.MotionSpec", INSTANCE, 12);
         generatedDescriptor.l("shortMs", true);
         generatedDescriptor.l("mediumMs", true);
         generatedDescriptor.l("longMs", true);
         generatedDescriptor.l("emphasizedDecelerate", true);
         generatedDescriptor.l("emphasizedAccelerate", true);
         generatedDescriptor.l("standard", true);
         generatedDescriptor.l("pressScale", true);
         generatedDescriptor.l("springDamping", true);
         generatedDescriptor.l("springStiffness", true);
         generatedDescriptor.l("staggerMs", true);
         generatedDescriptor.l("staggerMaxItems", true);
         generatedDescriptor.l("undoWindowMs", true);
         descriptor = generatedDescriptor;
      }
   }
}
