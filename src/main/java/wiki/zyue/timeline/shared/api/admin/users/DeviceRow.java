/*
 * Describes one device entry with a required string id and six optional fields, four of them
 * strings and two of them Long values, all defaulting to null. It converts through the nested
 * $serializer that the Companion makes available. deserialize gathers each element by index and
 * sets one bit per index, from 1 for id up to 64 for the last field. The constructor uses those
 * bits to choose between the decoded value and null. serialize always writes id, and writes each
 * other field only when it is non-null or the encoder wants defaults, so absent and null fields
 * look the same after a round trip.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class DeviceRow {

   public static final DeviceRow.Companion Companion = new DeviceRow.Companion();

   /**
    * Required: the constructor refuses any input whose bit 1 is clear, which lets hashCode call
    * id.hashCode() without a null test.
    */
   public final String id;
   public final String name;
   public final String platform;
   public final String appVersion;
   /**
    * lastSeenAt and revokedAt are null both when the element was absent and when it carried an
    * explicit null.
    */
   public final Long lastSeenAt;
   public final String region;
   public final Long revokedAt;

   // seenFields holds one bit per decoded property; "id" is required, the rest default to null
   public DeviceRow(int seenFields, String id, String name, String platform, String appVersion, Long lastSeenAt, String region, Long revokedAt) {
      // Example: input with id and lastSeenAt gives seenFields 1 | 16 = 17. Since 17 & 1 is 1,
      // construction goes on; lastSeenAt keeps its value and name, platform, appVersion, region
      // and revokedAt become null.
      if (1 != (seenFields & 1)) {
         StateFactory.throwMissingFields(seenFields, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      // Each later bit doubles (2 name, 4 platform, 8 appVersion, 16 lastSeenAt, 32 region, 64
      // revokedAt), matching the element index in the descriptor.
      if ((seenFields & 2) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }
      if ((seenFields & 4) == 0) {
         this.platform = null;
      } else {
         this.platform = platform;
      }
      if ((seenFields & 8) == 0) {
         this.appVersion = null;
      } else {
         this.appVersion = appVersion;
      }
      if ((seenFields & 16) == 0) {
         this.lastSeenAt = null;
      } else {
         this.lastSeenAt = lastSeenAt;
      }
      if ((seenFields & 32) == 0) {
         this.region = null;
      } else {
         this.region = region;
      }
      if ((seenFields & 64) == 0) {
         this.revokedAt = null;
         return;
      }
      this.revokedAt = revokedAt;
   }

   @Override
   public final String toString() {
      return "DeviceRow(id=" + this.id + ", name=" + this.name + ", platform=" + this.platform + ", appVersion=" + this.appVersion + ", lastSeenAt=" + this.lastSeenAt + ", region=" + this.region + ", revokedAt=" + this.revokedAt + ")";
   }

   @Override
   public final int hashCode() {
      // id is hashed directly because the constructor requires it; each other field contributes 0
      // when it is null.
      int idHash = this.id.hashCode();
      int nameHash = this.name == null ? 0 : this.name.hashCode();
      int platformHash = this.platform == null ? 0 : this.platform.hashCode();
      int appVersionHash = this.appVersion == null ? 0 : this.appVersion.hashCode();
      int lastSeenAtHash = this.lastSeenAt == null ? 0 : this.lastSeenAt.hashCode();
      int regionHash = this.region == null ? 0 : this.region.hashCode();
      int revokedAtHash = this.revokedAt == null ? 0 : this.revokedAt.hashCode();
      // Folds the seven hashes in field order with multiplier 31. equals compares the same seven
      // fields, so equal rows always produce the same hash.
      return (((((((idHash * 31 + nameHash) * 31 + platformHash) * 31 + appVersionHash) * 31 + lastSeenAtHash) * 31 + regionHash) * 31) + revokedAtHash);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceRow)) {
         return false;
      } else {
         DeviceRow row = (DeviceRow) other;
         if (!Objects2.areEqual(this.id, row.id)) {
            return false;
         } else if (!Objects2.areEqual(this.name, row.name)) {
            return false;
         } else if (!Objects2.areEqual(this.platform, row.platform)) {
            return false;
         } else if (!Objects2.areEqual(this.appVersion, row.appVersion)) {
            return false;
         } else if (!Objects2.areEqual(this.lastSeenAt, row.lastSeenAt)) {
            return false;
         } else if (!Objects2.areEqual(this.region, row.region)) {
            return false;
         } else {
            return Objects2.areEqual(this.revokedAt, row.revokedAt);
         }
      }
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      /**
       * The single shared instance that the Companion returns; the class keeps no per-call state,
       * so one instance serves every conversion.
       */
      public static final DeviceRow.$serializer INSTANCE = new DeviceRow.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (DeviceRow) value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // The array order must match element indexes 0 to 6: id uses the plain string serializer,
         // and the rest are wrapped as nullable because they may hold explicit null.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer nameSerializer = ComposeUtils2.nullable(stringSerializer);
         KSerializer platformSerializer = ComposeUtils2.nullable(stringSerializer);
         KSerializer appVersionSerializer = ComposeUtils2.nullable(stringSerializer);
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, nameSerializer, platformSerializer, appVersionSerializer, ComposeUtils2.nullable(longSerializer), ComposeUtils2.nullable(stringSerializer), ComposeUtils2.nullable(longSerializer)};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final DeviceRow deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         // All locals start at null; the constructor reads the bit mask, not these values, to
         // decide what a missing element becomes.
         String id = null;
         String name = null;
         String platform = null;
         String appVersion = null;
         Long lastSeenAt = null;
         String region = null;
         Long revokedAt = null;
         while (reading) {
            // Elements may arrive in any order and any subset; the switch routes each one to its
            // slot and bit, and -1 ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = composite.decodeStringElement(descriptor, 0);
               seenFields |= 1;
               break;
            case 1:
               name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
               seenFields |= 2;
               break;
            case 2:
               platform = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, platform);
               seenFields |= 4;
               break;
            case 3:
               appVersion = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, appVersion);
               seenFields |= 8;
               break;
            case 4:
               lastSeenAt = (Long) composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, lastSeenAt);
               seenFields |= 16;
               break;
            case 5:
               region = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, region);
               seenFields |= 32;
               break;
            case 6:
               revokedAt = (Long) composite.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, revokedAt);
               seenFields |= 64;
               break;
            default:
               // An index beyond 6 is reported, and if the reporter returns, the method gives back
               // null rather than a row.
               ErrorReporter.unknownIndex(index);
               return null;
            }
         }
         composite.endStructure(descriptor);
         return new DeviceRow(seenFields, id, name, platform, appVersion, lastSeenAt, region, revokedAt);
      }

      public final void serialize(Encoder encoder, DeviceRow row) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeElementEncoder composite = encoder.beginStructure(descriptor);
         // Fields are copied to locals before any element is written; the writes below still
         // follow indexes 0 to 6.
         String id = row.id;
         Long revokedAt = row.revokedAt;
         String region = row.region;
         Long lastSeenAt = row.lastSeenAt;
         String appVersion = row.appVersion;
         String platform = row.platform;
         String name = row.name;
         // id is always written because it has no default to skip.
         composite.encodeStringElement(descriptor, 0, id);
         // Each optional element passes the same test: it is written when the encoder wants
         // defaults or the value is non-null. With defaults off, a row holding only id is written
         // as a single element and decodes to an equal row.
         if (composite.shouldEncodeElementDefault(descriptor) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || platform != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, platform);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || appVersion != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, appVersion);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || lastSeenAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, lastSeenAt);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || region != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, region);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || revokedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, revokedAt);
         }

         composite.endStructure(descriptor);
      }

      static {
         // Seven elements; only id is marked false, in line with it being the one field the
         // constructor requires.
         RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.DeviceRow", INSTANCE, 7);
         record.addElement("id", false);
         record.addElement("name", true);
         record.addElement("platform", true);
         record.addElement("appVersion", true);
         record.addElement("lastSeenAt", true);
         record.addElement("region", true);
         record.addElement("revokedAt", true);
         descriptor = record;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return DeviceRow.$serializer.INSTANCE;
      }
   }
}
