/*
 * Holds a fixed set of usage limits and feature switches and converts it to and from a structured
 * serial form through the nested $serializer. Serialization writes the six leading fields every
 * time. It writes the last five only when they differ from their defaults or when the encoder asks
 * for defaults. Deserialization records which elements arrived in a bit mask and passes that mask
 * to a dedicated constructor, which fills the absent optional fields with the same defaults, so an
 * omitted value comes back unchanged. The static serializers array supplies the syncPlatforms
 * serializer at index 9, and Companion.serializer hands out the single $serializer instance.
 */
package wiki.zyue.timeline.shared.model;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptySet;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.ThreadSafetyMode;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class Entitlements {
   public static final Companion Companion = new Companion();
   public final long maxImageBytes;
   public final boolean videoAllowed;
   public final Long maxVideoBytes;
   public final boolean uploadOriginalImage;
   public final boolean openApiAllowed;
   public final Integer maxApiKeys;
   public final Integer openApiDailyCalls;
   /**
    * Raw Set. It becomes EmptySet.INSTANCE when the element was absent on decode. hashCode calls
    * hashCode on it without a null check, so it must not be null.
    */
   public final Set syncPlatforms;
   public final Integer maxDevices;
   public final Integer maxTimelines;
   public final Integer maxMomentsPerTimeline;
   /**
    * One slot per descriptor element. Only index 9, the syncPlatforms element, is filled; every
    * other element uses a fixed serializer referenced directly.
    */
   public static final LazyValue[] serializers;

   /**
    * Fixes every limit except maxImageBytes: 3 timelines, 100 moments per timeline, no video, no
    * original-image upload, no open API, no API keys or daily call limit, no sync platforms and 1
    * device.
    */
   public Entitlements(long maxImageBytes) {
      this(Integer.valueOf(3), Integer.valueOf(100), maxImageBytes, false, null, false, false, null, null, EmptySet.INSTANCE, Integer.valueOf(1));
   }

   // 反序列化用：presenceMask 的每一位表示对应字段是否出现，缺省字段取默认值
   public Entitlements(int presenceMask, Integer maxTimelines, Integer maxMomentsPerTimeline, long maxImageBytes, boolean videoAllowed, Long maxVideoBytes, boolean uploadOriginalImage, boolean openApiAllowed, Integer maxApiKeys, Integer openApiDailyCalls, Set syncPlatforms, Integer maxDevices) {
      // Mask 63 covers bits 1 to 32, the six elements the descriptor marks as not optional. Any
      // missing one raises a missing-field error against the descriptor. For example, a mask of 59
      // lacks the value 4 (maxImageBytes) and fails. maxVideoBytes is required even though it is
      // nullable, so it must be present, possibly as null.
      if (63 != (presenceMask & 63)) {
         StateFactory.throwMissingFieldException(presenceMask, 63, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.maxTimelines = maxTimelines;
      this.maxMomentsPerTimeline = maxMomentsPerTimeline;
      this.maxImageBytes = maxImageBytes;
      this.videoAllowed = videoAllowed;
      this.maxVideoBytes = maxVideoBytes;
      this.uploadOriginalImage = uploadOriginalImage;
      // Bits 64 to 1024 track optional elements 6 to 10. Each default chosen here must equal the
      // value that serialize skips, or a round trip would change the object.
      if ((presenceMask & 64) == 0) {
         this.openApiAllowed = false;
      } else {
         this.openApiAllowed = openApiAllowed;
      }

      if ((presenceMask & 128) == 0) {
         this.maxApiKeys = null;
      } else {
         this.maxApiKeys = maxApiKeys;
      }

      if ((presenceMask & 256) == 0) {
         this.openApiDailyCalls = null;
      } else {
         this.openApiDailyCalls = openApiDailyCalls;
      }

      // The empty-set default matches the set that serialize leaves out.
      if ((presenceMask & 512) == 0) {
         this.syncPlatforms = EmptySet.INSTANCE;
      } else {
         this.syncPlatforms = syncPlatforms;
      }

      // Defaults to 1 device, matching serialize, which omits maxDevices only when it equals 1.
      if ((presenceMask & 1024) == 0) {
         this.maxDevices = Integer.valueOf(1);
      } else {
         this.maxDevices = maxDevices;
      }

   }

   /**
    * Stores the values exactly as given, with no validation. Nullable limits may be null, and the
    * caller must supply a non-null syncPlatforms.
    */
   public Entitlements(Integer maxTimelines, Integer maxMomentsPerTimeline, long maxImageBytes, boolean videoAllowed, Long maxVideoBytes, boolean uploadOriginalImage, boolean openApiAllowed, Integer maxApiKeys, Integer openApiDailyCalls, Set syncPlatforms, Integer maxDevices) {
      this.maxTimelines = maxTimelines;
      this.maxMomentsPerTimeline = maxMomentsPerTimeline;
      this.maxImageBytes = maxImageBytes;
      this.videoAllowed = videoAllowed;
      this.maxVideoBytes = maxVideoBytes;
      this.uploadOriginalImage = uploadOriginalImage;
      this.openApiAllowed = openApiAllowed;
      this.maxApiKeys = maxApiKeys;
      this.openApiDailyCalls = openApiDailyCalls;
      this.syncPlatforms = syncPlatforms;
      this.maxDevices = maxDevices;
   }

   /**
    * Folds all eleven fields in the order equals compares them, multiplying the running value by
    * 31 between steps. Null boxed fields contribute 0, and the long and boolean fields go through
    * the Utils combine helpers.
    */
   @Override
   public final int hashCode() {
      int fallback = 0;
      Integer maxTimelines = this.maxTimelines;
      int hash = (maxTimelines == null ? 0 : maxTimelines.hashCode()) * 31;
      Integer maxMomentsPerTimeline = this.maxMomentsPerTimeline;
      hash = Utils.combineHash(Utils.combineLongHash((hash + (maxMomentsPerTimeline == null ? 0 : maxMomentsPerTimeline.hashCode())) * 31, 31, this.maxImageBytes), 31, this.videoAllowed);
      Long maxVideoBytes = this.maxVideoBytes;
      hash = Utils.combineHash(Utils.combineHash((hash + (maxVideoBytes == null ? 0 : maxVideoBytes.hashCode())) * 31, 31, this.uploadOriginalImage), 31, this.openApiAllowed);
      Integer maxApiKeys = this.maxApiKeys;
      hash = (hash + (maxApiKeys == null ? 0 : maxApiKeys.hashCode())) * 31;
      Integer openApiDailyCalls = this.openApiDailyCalls;
      hash = (hash + (openApiDailyCalls == null ? 0 : openApiDailyCalls.hashCode())) * 31;
      hash = (this.syncPlatforms.hashCode() + hash) * 31;
      Integer maxDevices = this.maxDevices;
      return hash + (maxDevices != null ? maxDevices.hashCode() : fallback);
   }

   /**
    * Prints the fields in primary-constructor order; null limits print as null.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Entitlements(maxTimelines=");
      builder.append(this.maxTimelines);
      builder.append(", maxMomentsPerTimeline=");
      builder.append(this.maxMomentsPerTimeline);
      builder.append(", maxImageBytes=");
      builder.append(this.maxImageBytes);
      builder.append(", videoAllowed=");
      builder.append(this.videoAllowed);
      builder.append(", maxVideoBytes=");
      builder.append(this.maxVideoBytes);
      builder.append(", uploadOriginalImage=");
      builder.append(this.uploadOriginalImage);
      builder.append(", openApiAllowed=");
      builder.append(this.openApiAllowed);
      builder.append(", maxApiKeys=");
      builder.append(this.maxApiKeys);
      builder.append(", openApiDailyCalls=");
      builder.append(this.openApiDailyCalls);
      builder.append(", syncPlatforms=");
      builder.append(this.syncPlatforms);
      builder.append(", maxDevices=");
      builder.append(this.maxDevices);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Checks identity, then type, then each field in constructor order, returning false at the
    * first difference. Boxed limits and the set are compared through Objects2.equal, while
    * primitives use !=.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Entitlements) {
            Entitlements entitlements = (Entitlements) other;
            if (Objects2.equal(this.maxTimelines, entitlements.maxTimelines)) {
               if (!Objects2.equal(this.maxMomentsPerTimeline, entitlements.maxMomentsPerTimeline)) {
                  return false;
               }

               if (this.maxImageBytes != entitlements.maxImageBytes) {
                  return false;
               }

               if (this.videoAllowed != entitlements.videoAllowed) {
                  return false;
               }

               if (!Objects2.equal(this.maxVideoBytes, entitlements.maxVideoBytes)) {
                  return false;
               }

               if (this.uploadOriginalImage != entitlements.uploadOriginalImage) {
                  return false;
               }

               if (this.openApiAllowed != entitlements.openApiAllowed) {
                  return false;
               }

               if (!Objects2.equal(this.maxApiKeys, entitlements.maxApiKeys)) {
                  return false;
               }

               if (!Objects2.equal(this.openApiDailyCalls, entitlements.openApiDailyCalls)) {
                  return false;
               }

               if (!Objects2.equal(this.syncPlatforms, entitlements.syncPlatforms)) {
                  return false;
               }

               if (!Objects2.equal(this.maxDevices, entitlements.maxDevices)) {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   static {
      // The syncPlatforms serializer sits behind a lazy holder at index 9, the same index as its
      // descriptor element. The serializer-related code reads it through getValue each time it is
      // needed.
      SerializerFactory2 syncPlatformsSerializer = new SerializerFactory2(19);
      serializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, StateFactory.lazy(ThreadSafetyMode.PUBLICATION, syncPlatformsSerializer), null};
   }

   /**
    * Singleton that maps Entitlements to an 11-element structure. Element indices 0 to 10 follow
    * the primary constructor's parameter order and line up with the presence bits, 1 shifted left
    * by the index.
    */
   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a value of any other type fails the cast.
         serialize(encoder, (Entitlements) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // Entitlements has no type parameters, so no parameter serializers are needed.
         return Objects2.EMPTY_SERIALIZERS;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * One serializer per element, in descriptor order. Integer and Long limits use nullable
       * wrappers, while maxImageBytes and the three booleans use plain serializers.
       */
      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] serializers = Entitlements.serializers;
         return new KSerializer[]{(KSerializer) ComposeUtils2.makeNullable(IntSerializer.INSTANCE), (KSerializer) ComposeUtils2.makeNullable(IntSerializer.INSTANCE), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) ComposeUtils2.makeNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) ComposeUtils2.makeNullable(IntSerializer.INSTANCE), (KSerializer) ComposeUtils2.makeNullable(IntSerializer.INSTANCE), (KSerializer) serializers[9].getValue(), (KSerializer) ComposeUtils2.makeNullable(IntSerializer.INSTANCE)};
      }

      /**
       * Elements 0 to 5 are always written. Elements 6 to 10 are written when
       * shouldEncodeElementDefault is true or when the value differs from its default, so
       * maxDevices 1 is skipped by default while null or 2 is written.
       */
      public final void serialize(Encoder encoder, Entitlements entitlements) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeElementEncoder composite = encoder.beginStructure(descriptor);
         LazyValue[] serializers = Entitlements.serializers;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         Integer maxTimelines = entitlements.maxTimelines;
         Integer maxDevices = entitlements.maxDevices;
         Set syncPlatforms = entitlements.syncPlatforms;
         Integer openApiDailyCalls = entitlements.openApiDailyCalls;
         Integer maxApiKeys = entitlements.maxApiKeys;
         boolean openApiAllowed = entitlements.openApiAllowed;
         composite.encodeNullableSerializableElement(descriptor, 0, intSerializer, maxTimelines);
         composite.encodeNullableSerializableElement(descriptor, 1, intSerializer, entitlements.maxMomentsPerTimeline);
         composite.encodeLongElement(descriptor, 2, entitlements.maxImageBytes);
         composite.encodeBooleanElement(descriptor, 3, entitlements.videoAllowed);
         composite.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, entitlements.maxVideoBytes);
         composite.encodeBooleanElement(descriptor, 5, entitlements.uploadOriginalImage);
         // openApiAllowed defaults to false, so only true is written unless the encoder asks for
         // defaults.
         if (composite.shouldEncodeElementDefault(descriptor) || openApiAllowed) {
            composite.encodeBooleanElement(descriptor, 6, openApiAllowed);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || maxApiKeys != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, intSerializer, maxApiKeys);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || openApiDailyCalls != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, intSerializer, openApiDailyCalls);
         }

         // Skipped when Objects2.equal reports the set equal to EmptySet.INSTANCE, the same value
         // deserialization restores.
         if (composite.shouldEncodeElementDefault(descriptor) || !Objects2.equal(syncPlatforms, EmptySet.INSTANCE)) {
            composite.encodeSerializableElement(descriptor, 9, (KSerializer) serializers[9].getValue(), syncPlatforms);
         }

         // A null maxDevices must still be written; otherwise the reader would restore 1 instead
         // of null.
         if (composite.shouldEncodeElementDefault(descriptor) || maxDevices == null || maxDevices.intValue() != 1) {
            composite.encodeNullableSerializableElement(descriptor, 10, intSerializer, maxDevices);
         }

         composite.endStructure(descriptor);
      }

      /**
       * Reads elements in whatever order decodeElementIndex yields until it returns -1, setting
       * each element's presence bit. An element read twice keeps its later value, and the nullable
       * reads receive the earlier value as their previous argument. The locals start at neutral
       * values that the mask constructor replaces for absent optional elements.
       */
      @Override
      public final Entitlements deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         LazyValue[] serializers = Entitlements.serializers;
         long maxImageBytes = 0L;
         Integer maxDevices = null;
         Set syncPlatforms = null;
         boolean reading = true;
         Integer maxApiKeys = null;
         Integer openApiDailyCalls = null;
         int presenceMask = 0;
         Integer maxTimelines = null;
         Integer maxMomentsPerTimeline = null;
         boolean videoAllowed = false;
         Long maxVideoBytes = null;
         boolean uploadOriginalImage = false;
         boolean openApiAllowed = false;

         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               maxTimelines = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, maxTimelines);
               presenceMask |= 1;
               break;
            case 1:
               maxMomentsPerTimeline = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, maxMomentsPerTimeline);
               presenceMask |= 2;
               break;
            case 2:
               maxImageBytes = composite.decodeLongElement(descriptor, 2);
               presenceMask |= 4;
               break;
            case 3:
               videoAllowed = composite.decodeBooleanElement(descriptor, 3);
               presenceMask |= 8;
               break;
            case 4:
               maxVideoBytes = (Long) composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, maxVideoBytes);
               presenceMask |= 16;
               break;
            case 5:
               uploadOriginalImage = composite.decodeBooleanElement(descriptor, 5);
               presenceMask |= 32;
               break;
            case 6:
               openApiAllowed = composite.decodeBooleanElement(descriptor, 6);
               presenceMask |= 64;
               break;
            case 7:
               maxApiKeys = (Integer) composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, maxApiKeys);
               presenceMask |= 128;
               break;
            case 8:
               openApiDailyCalls = (Integer) composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, openApiDailyCalls);
               presenceMask |= 256;
               break;
            case 9:
               syncPlatforms = (Set) composite.decodeSerializableElement(descriptor, 9, (KSerializer) serializers[9].getValue(), syncPlatforms);
               presenceMask |= 512;
               break;
            case 10:
               maxDevices = (Integer) composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, maxDevices);
               presenceMask |= 1024;
               break;
            default:
               // An index outside 0 to 10 is reported; if reporting returns, null is returned
               // instead of an object.
               ErrorReporter.reportUnknownIndex(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         // Checking the required elements and defaulting the optional ones both happen in the mask
         // constructor, not here.
         return new Entitlements(presenceMask, maxTimelines, maxMomentsPerTimeline, maxImageBytes, videoAllowed, maxVideoBytes, uploadOriginalImage, openApiAllowed, maxApiKeys, openApiDailyCalls, syncPlatforms, maxDevices);
      }

      static {
         // Element names and their order must match the index constants used by serialize,
         // deserialize and childSerializers. The true flags mark elements 6 to 10 optional, the
         // same set the mask constructor defaults.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.Entitlements", INSTANCE, 11);
         recordDescriptor.addElement("maxTimelines", false);
         recordDescriptor.addElement("maxMomentsPerTimeline", false);
         recordDescriptor.addElement("maxImageBytes", false);
         recordDescriptor.addElement("videoAllowed", false);
         recordDescriptor.addElement("maxVideoBytes", false);
         recordDescriptor.addElement("uploadOriginalImage", false);
         recordDescriptor.addElement("openApiAllowed", true);
         recordDescriptor.addElement("maxApiKeys", true);
         recordDescriptor.addElement("openApiDailyCalls", true);
         recordDescriptor.addElement("syncPlatforms", true);
         recordDescriptor.addElement("maxDevices", true);
         descriptor = recordDescriptor;
      }
   }

   public static final class Companion {
      /**
       * Always the same singleton instance.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
