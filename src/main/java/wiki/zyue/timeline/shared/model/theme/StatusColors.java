/*
 * Holds six colour strings, ok, warn and bad, each with a soft variant, and converts them to and
 * from a kotlinx.serialization structure. Serialize always writes all six elements in index order
 * 0 to 5. Deserialize reads them in any order and sets one mask bit per element. The mask-taking
 * constructor then rejects the result unless all six bits are set. The strings are stored as given
 * with no check of their format, and hashing calls hashCode on each, so all six must be non-null
 * for it to return.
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
import unnamed.RuntimeShortcuts;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

@SerializableClassTag
public final class StatusColors {
   public final String ok;
   public final String okSoft;
   public final String warn;
   public final String warnSoft;
   public final String bad;
   public final String badSoft;
   public static final StatusColors.Companion Companion = new StatusColors.Companion();

   /**
    * Stores the six strings as given, with no null or format check.
    */
   public StatusColors(String ok, String okSoft, String warn, String warnSoft, String bad, String badSoft) {
      super();
      this.ok = ok;
      this.okSoft = okSoft;
      this.warn = warn;
      this.warnSoft = warnSoft;
      this.bad = bad;
      this.badSoft = badSoft;
   }

   // 反序列化用：seenMask 的每一位标记一个已读到的字段，六个字段均为必填
   public StatusColors(int seenMask, String ok, String okSoft, String warn, String warnSoft, String bad, String badSoft) {
      // 63 covers the six low bits, one per element. For example, an input missing badSoft gives
      // 31, and 31 & 63 = 31 ≠ 63, so the error path runs and construction never completes.
      if (63 != (seenMask & 63)) {
         RuntimeShortcuts.W(seenMask, 63, StatusColors.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.ok = ok;
      this.okSoft = okSoft;
      this.warn = warn;
      this.warnSoft = warnSoft;
      this.bad = bad;
      this.badSoft = badSoft;
   }

   @Override
   public final String toString() {
      return "StatusColors(ok=" + this.ok + ", okSoft=" + this.okSoft + ", warn=" + this.warn + ", warnSoft=" + this.warnSoft + ", bad=" + this.bad + ", badSoft=" + this.badSoft + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the six String hash codes with multiplier 31 in field order, ok first and badSoft
      // last.
      int result = this.ok.hashCode();
      result = (result * 31 + this.okSoft.hashCode()) * 31 + this.warn.hashCode();
      result = (result * 31 + this.warnSoft.hashCode()) * 31 + this.bad.hashCode();
      return result * 31 + this.badSoft.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatusColors)) {
         return false;
      } else {
         StatusColors colors = (StatusColors)other;
         // Compares the strings field by field through KotlinIntrinsicsHelpers.h and stops at the
         // first mismatch.
         if (!KotlinIntrinsicsHelpers.h(this.ok, colors.ok)) {
            return false;
         } else if (!KotlinIntrinsicsHelpers.h(this.okSoft, colors.okSoft)) {
            return false;
         } else if (!KotlinIntrinsicsHelpers.h(this.warn, colors.warn)) {
            return false;
         } else if (!KotlinIntrinsicsHelpers.h(this.warnSoft, colors.warnSoft)) {
            return false;
         } else if (!KotlinIntrinsicsHelpers.h(this.bad, colors.bad)) {
            return false;
         } else {
            return KotlinIntrinsicsHelpers.h(this.badSoft, colors.badSoft);
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return StatusColors.$serializer.INSTANCE;
      }
   }

   @GeneratedSerializerTag
   public static final class $serializer implements ShortGeneratedSerializer {
      public static final StatusColors.$serializer INSTANCE = new StatusColors.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Holds one string serializer per element, in the same order as the descriptor's names.
         StringSerializerRef stringSerializer = StringSerializerRef.a;
         KSerializer[] serializers = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
         return serializers;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return KotlinIntrinsicsHelpers.l;
      }

      @Override
      public final StatusColors deserialize(Decoder decoder) {
         SerialDescriptor descriptor = StatusColors.$serializer.descriptor;
         IndexedElementDecoder composite = decoder.a(descriptor);
         boolean decoding = true;
         // Bit n of seenMask is set once element n has been read, from 1 for ok up to 32 for
         // badSoft.
         int seenMask = 0;
         String ok = null;
         String okSoft = null;
         String warn = null;
         String warnSoft = null;
         String bad = null;
         String badSoft = null;

         // Elements may arrive in any order, and the loop ends only on index -1. A repeated index
         // overwrites the earlier string.
         while (decoding) {
            int index = composite.m(descriptor);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               ok = composite.i(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               okSoft = composite.i(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               warn = composite.i(descriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               warnSoft = composite.i(descriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               bad = composite.i(descriptor, 4);
               seenMask |= 16;
               break;
            case 5:
               badSoft = composite.i(descriptor, 5);
               seenMask |= 32;
               break;
            // Any index outside 0 to 5 is handed to ErrorReporter.unknownIndex before the method
            // returns.
            default:
               ErrorReporter.unknownIndex(index);
               return null;
            }
         }

         composite.b(descriptor);
         // The mask goes to the constructor, which refuses the result unless all six elements were
         // present.
         return new StatusColors(seenMask, ok, okSoft, warn, warnSoft, bad, badSoft);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (StatusColors)value);
      }

      public final void serialize(Encoder encoder, StatusColors value) {
         SerialDescriptor descriptor = StatusColors.$serializer.descriptor;
         ShortCompositeEncoder composite = encoder.a(descriptor);
         // Writes every element unconditionally, since none has a default to skip.
         composite.C(descriptor, 0, value.ok);
         composite.C(descriptor, 1, value.okSoft);
         composite.C(descriptor, 2, value.warn);
         composite.C(descriptor, 3, value.warnSoft);
         composite.C(descriptor, 4, value.bad);
         composite.C(descriptor, 5, value.badSoft);
         composite.b(descriptor);
      }

      static {
         // Registers the six names with false, in the index order used by deserialize and
         // serialize.
         GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.model.theme.StatusColors", INSTANCE, 6);
         generatedDescriptor.l("ok", false);
         generatedDescriptor.l("okSoft", false);
         generatedDescriptor.l("warn", false);
         generatedDescriptor.l("warnSoft", false);
         generatedDescriptor.l("bad", false);
         generatedDescriptor.l("badSoft", false);
         descriptor = generatedDescriptor;
      }
   }
}
