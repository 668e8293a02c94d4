/*
 * Holds one platform's version spread as an immutable record and carries its own serializer for
 * the kotlinx.serialization Encoder and Decoder interfaces. Serializer.deserialize reads elements
 * in whatever order the decoder reports them, records each one in a bit mask, and passes the
 * values and the mask to the public constructor. The constructor rejects input that lacks any
 * required property. Serializer.serialize writes the five properties in descriptor order and skips
 * a null latestVersion unless the encoder asks for defaults. The descriptor indices, the mask
 * bits, childSerializers and the serializers array all follow one property order, so reordering
 * one of them means reordering all of them.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.List;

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
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider2;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class VersionDistribution {
   /**
    * Static entry point; Companion.serializer() returns the single Serializer instance.
    */
   public static final Companion Companion = new Companion();
   // Child serializers built on first use, indexed by property; null where a fixed serializer is used
   public static final Lazy[] serializers;
   /**
    * Required (mask bit 1); hashCode calls hashCode on it with no null check.
    */
   public final String platform;
   /**
    * The only optional property: it is null when absent from the input, and when null it is left
    * out of the output unless the encoder asks for defaults.
    */
   public final String latestVersion;
   public final long activeDevices;
   /**
    * Raw List; its serializer comes from serializers[3].
    */
   public final List buckets;
   public final long upgradedToLatest7d;

   static {
      SerializerProvider2 provider = new SerializerProvider2(17);
      // Slot 3 lines up with the descriptor index of buckets, and childSerializers, serialize and
      // deserialize all read serializers[3], so the slot and the index must move together.
      serializers = new Lazy[]{null, null, null, StateFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, provider), null};
   }

   // Used by the serializer; seen1 holds one bit per decoded property
   public VersionDistribution(int seen1, String platform, String latestVersion, long activeDevices, List buckets, long upgradedToLatest7d) {
      // The required bits are 1 (platform), 4 (activeDevices), 8 (buckets) and 16
      // (upgradedToLatest7d), which sum to 29; bit 2 for latestVersion is left out. For example,
      // seen1 = 13 lacks upgradedToLatest7d, so 13 & 29 = 13, which is not 29, and the
      // missing-field error is raised.
      if (29 != (seen1 & 29)) {
         StateFactory.throwMissingField(seen1, 29, Serializer.INSTANCE.getDescriptor());
         // Reached only if throwMissingField returns; throwing null then raises a
         // NullPointerException, so construction never goes on with missing fields.
         throw null;
      }

      this.platform = platform;
      // When bit 2 is unset, null is stored whatever argument was passed, so the decoder's
      // placeholder never gets into the object.
      if ((seen1 & 2) == 0) {
         this.latestVersion = null;
      } else {
         this.latestVersion = latestVersion;
      }

      this.activeDevices = activeDevices;
      this.buckets = buckets;
      this.upgradedToLatest7d = upgradedToLatest7d;
   }

   @Override
   public final String toString() {
      // Prints the properties in declaration order as VersionDistribution(name=value, ...), with
      // upgradedToLatest7d last.
      return StringBuilderKt.appendLongAndClose(StringBuilderKt.startBuilder("VersionDistribution(platform=", this.platform, ", latestVersion=", this.latestVersion, ", activeDevices=").append(this.activeDevices)
            .append(", buckets=").append(this.buckets), this.upgradedToLatest7d, ", upgradedToLatest7d=", ")");
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order equals compares them, multiplying by 31 between steps.
      // A null latestVersion adds 0, and upgradedToLatest7d is added last with no further
      // multiply.
      int result = this.platform.hashCode() * 31;
      String latestVersion = this.latestVersion;
      result = Utils.mixObject(Utils.mixLong((result + (latestVersion == null ? 0 : latestVersion.hashCode())) * 31, 31, this.activeDevices), 31, this.buckets);
      return Long.hashCode(this.upgradedToLatest7d) + result;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the two longs by value and the other fields through Objects2.areEqual, stopping
      // at the first difference; equality of buckets depends on the List's own equals.
      if (this == other) {
         return true;
      } else if (!(other instanceof VersionDistribution)) {
         return false;
      } else {
         VersionDistribution distribution = (VersionDistribution)other;
         if (!Objects2.areEqual(this.platform, distribution.platform)) {
            return false;
         } else if (!Objects2.areEqual(this.latestVersion, distribution.latestVersion)) {
            return false;
         } else if (this.activeDevices != distribution.activeDevices) {
            return false;
         } else if (!Objects2.areEqual(this.buckets, distribution.buckets)) {
            return false;
         } else {
            return this.upgradedToLatest7d == distribution.upgradedToLatest7d;
         }
      }
   }

   @SerializerMarker
   public static final class Serializer implements ObjectSerializer {
      public static final Serializer INSTANCE = new Serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Elements are added in property order, which fixes the indices 0 to 4 used by every
         // encode and decode call; the boolean marks an element as optional.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.VersionDistribution", INSTANCE, 5);
         recordDescriptor.addElement("platform", false);
         recordDescriptor.addElement("latestVersion", true);
         recordDescriptor.addElement("activeDevices", false);
         recordDescriptor.addElement("buckets", false);
         recordDescriptor.addElement("upgradedToLatest7d", false);
         descriptor = recordDescriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (VersionDistribution)value);
      }

      private Serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] serializers = VersionDistribution.serializers;
         // Array position must equal descriptor index; the serializer for latestVersion is wrapped
         // with makeNullable to match its nullable property.
         return new KSerializer[]{StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, (KSerializer)serializers[3].getValue(), LongSerializer.INSTANCE};
      }

      @Override
      public final VersionDistribution deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         Lazy[] serializers = VersionDistribution.serializers;
         // Locals start at null or 0L so the constructor gets a value even for properties never
         // seen; the mask, not these defaults, decides whether the result is accepted.
         int seen1 = 0;
         String platform = null;
         String latestVersion = null;
         List buckets = null;
         long activeDevices = 0L;
         long upgradedToLatest7d = 0L;
         int more = 1;

         while (more != 0) {
            // The decoder picks the order of elements, and -1 means there are none left.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
            case -1:
               more = 0;
               break;
            case 0:
               platform = input.decodeStringElement(serialDesc, 0);
               seen1 |= 1;
               break;
            case 1:
               // The current value is passed as the previous one, so a repeated element is decoded
               // with the earlier value available.
               latestVersion = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, latestVersion);
               seen1 |= 2;
               break;
            case 2:
               activeDevices = input.decodeLongElement(serialDesc, 2);
               seen1 |= 4;
               break;
            case 3:
               buckets = (List)input.decodeSerializableElement(serialDesc, 3, (KSerializer)serializers[3].getValue(), buckets);
               seen1 |= 8;
               break;
            case 4:
               upgradedToLatest7d = input.decodeLongElement(serialDesc, 4);
               seen1 |= 16;
               break;
            default:
               // Any index outside 0..4 goes to ErrorReporter; the method returns null only if
               // that call comes back.
               ErrorReporter.unknownIndex(index);
               return null;
            }
         }

         input.endStructure(serialDesc);
         // Required properties are checked in the constructor, after endStructure has closed the
         // structure.
         return new VersionDistribution(seen1, platform, latestVersion, activeDevices, buckets, upgradedToLatest7d);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, VersionDistribution value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeElementEncoder output = encoder.beginStructure(serialDesc);
         Lazy[] serializers = VersionDistribution.serializers;
         String platform = value.platform;
         String latestVersion = value.latestVersion;
         output.encodeStringElement(serialDesc, 0, platform);
         // A null latestVersion is written only when defaults are requested. Otherwise it is
         // skipped, and a later decode leaves bit 2 unset and gives null again.
         if (output.shouldEncodeElementDefault(serialDesc) || latestVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, latestVersion);
         }

         output.encodeLongElement(serialDesc, 2, value.activeDevices);
         output.encodeSerializableElement(serialDesc, 3, (KSerializer)serializers[3].getValue(), value.buckets);
         output.encodeLongElement(serialDesc, 4, value.upgradedToLatest7d);
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the array is empty.
         return Objects2.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Returns the same Serializer whose descriptor the constructor uses when it reports missing
       * fields.
       */
      public final KSerializer serializer() {
         return VersionDistribution.Serializer.INSTANCE;
      }
   }
}
