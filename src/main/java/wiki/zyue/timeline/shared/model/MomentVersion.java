/*
 * Holds an immutable snapshot of a moment: its id, parent id, title, body, replacement time and
 * device name, with value equality and a serializer. The nested $serializer writes all six fields
 * unconditionally as elements 0 to 5 and reads them back in any order, recording each one as a bit
 * of seen. The mask constructor then refuses to build unless all six bits are set, so every field
 * is required on the wire. Companion.serializer returns the single INSTANCE built in the static
 * block, whose descriptor supplies the element names and required flags.
 */
package wiki.zyue.timeline.shared.model;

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
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 瞬间的历史快照；[momentId] 关联母体 Moment。
 */
@WithSerializer
public final class MomentVersion {
   public static final Companion Companion = new Companion();
   public final String id;
   public final String momentId;
   public final String title;
   public final String body;
   public final long replacedAt;
   public final String deviceName;

   public MomentVersion(String id, String momentId, String title, String body, long replacedAt, String deviceName) {
      this.id = id;
      this.momentId = momentId;
      this.title = title;
      this.body = body;
      this.replacedAt = replacedAt;
      this.deviceName = deviceName;
   }

   // 供 $serializer 反序列化使用 — 参数顺序为 (seen, replacedAt, id, momentId, title, body, deviceName)，六个字段都必须出现
   public MomentVersion(int seen, long replacedAt, String id, String momentId, String title, String body, String deviceName) {
      // 63 is bits 1 through 32 together. For example, input without deviceName leaves seen at 31,
      // and 31 & 63 = 31, not 63, so control goes to throwMissingFields.
      if (63 != (seen & 63)) {
         StateFactory.throwMissingFields(seen, 63, $serializer.INSTANCE.getDescriptor());
         // If throwMissingFields ever returns, throw null raises a NullPointerException, so no
         // half-filled instance can be built.
         throw null;
      } else {
         this.id = id;
         this.momentId = momentId;
         this.title = title;
         this.body = body;
         this.replacedAt = replacedAt;
         this.deviceName = deviceName;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof MomentVersion)) {
         return false;
      } else {
         MomentVersion momentVersion = (MomentVersion)obj;
         // Fields are checked in declaration order and the first mismatch returns false;
         // replacedAt is compared as a primitive long.
         if (!Objects2.areEqual(this.id, momentVersion.id)) {
            return false;
         } else if (!Objects2.areEqual(this.momentId, momentVersion.momentId)) {
            return false;
         } else if (!Objects2.areEqual(this.title, momentVersion.title)) {
            return false;
         } else if (!Objects2.areEqual(this.body, momentVersion.body)) {
            return false;
         } else if (this.replacedAt != momentVersion.replacedAt) {
            return false;
         } else {
            return Objects2.areEqual(this.deviceName, momentVersion.deviceName);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from id's hash times 31, folds in momentId, title and body through
      // Utils.combineHashObject, then folds in replacedAt through Utils.hashLong, and finally adds
      // deviceName's hash. id and deviceName are dereferenced directly, so both must be non-null
      // here.
      int hash = Utils.hashLong(Utils.combineHashObject(Utils.combineHashObject(Utils.combineHashObject(this.id.hashCode() * 31, 31, this.momentId), 31, this.title), 31, this.body), 31, this.replacedAt);
      return this.deviceName.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MomentVersion(id=");
      builder.append(this.id);
      builder.append(", momentId=");
      builder.append(this.momentId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", replacedAt=");
      builder.append(this.replacedAt);
      builder.append(", deviceName=");
      builder.append(this.deviceName);
      builder.append(")");
      return builder.toString();
   }


   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (MomentVersion)value);
      }

      public void serialize(Encoder encoder, MomentVersion value) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         CompositeElementEncoder output = encoder.beginStructure(descriptor);
         // Nothing is skipped as a default: all six elements are always written, to match a
         // deserializer that needs all six.
         String text = value.id;
         output.encodeStringElement(descriptor, 0, text);
         text = value.momentId;
         output.encodeStringElement(descriptor, 1, text);
         text = value.title;
         output.encodeStringElement(descriptor, 2, text);
         text = value.body;
         output.encodeStringElement(descriptor, 3, text);
         long replacedAt = value.replacedAt;
         // replacedAt is the only non-string element and goes out as a long at index 4.
         output.encodeLongElement(descriptor, 4, replacedAt);
         text = value.deviceName;
         output.encodeStringElement(descriptor, 5, text);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         // The index order must match the descriptor: four strings, the long at index 4, then the
         // device-name string.
         KSerializer[] serializers = new KSerializer[6];
         StringSerializer string = StringSerializer.INSTANCE;
         serializers[0] = string;
         serializers[1] = string;
         serializers[2] = string;
         serializers[3] = string;
         serializers[4] = LongSerializer.INSTANCE;
         serializers[5] = string;
         return serializers;
      }

      @Override
      public MomentVersion deserialize(Decoder decoder) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // These are placeholders until read. The mask constructor throws before any unread
         // placeholder could end up in an instance.
         String id = null;
         String momentId = null;
         String title = null;
         String body = null;
         long replacedAt = 0L;
         String deviceName = null;
         int seen = 0;
         boolean reading = true;

         // The nested loops act as one loop: each pass either returns, reads one element, or marks
         // the end.
         loop:
         while(true) {
            while(true) {
               while(true) {
                  if (!reading) {
                     input.endStructure(descriptor);
                     return new MomentVersion(seen, replacedAt, id, momentId, title, body, deviceName);
                  }

                  int index = input.decodeElementIndex(descriptor);
                  switch (index) {
                     // End of input turns reading off. The continue re-enters the loop, where the
                     // check closes the structure and builds the result.
                     case -1:
                        reading = false;
                        continue loop;
                     case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        // index is reused to carry the updated mask, which is copied into seen
                        // after the switch. id sets bit 1, momentId 2, title 4, body 8, replacedAt
                        // 16 and deviceName 32.
                        index = seen | 1;
                        break;
                     case 1:
                        momentId = input.decodeStringElement(descriptor, 1);
                        index = seen | 2;
                        break;
                     case 2:
                        title = input.decodeStringElement(descriptor, 2);
                        index = seen | 4;
                        break;
                     case 3:
                        body = input.decodeStringElement(descriptor, 3);
                        index = seen | 8;
                        break;
                     case 4:
                        replacedAt = input.decodeLongElement(descriptor, 4);
                        index = seen | 16;
                        break;
                     case 5:
                        deviceName = input.decodeStringElement(descriptor, 5);
                        index = seen | 32;
                        break;
                     default:
                        // An index outside 0 to 5 goes to ErrorReporter.throwUnknownIndex, and
                        // deserialize returns null only if that call returns.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                  }

                  // Bits accumulate with OR, so reading the same element twice leaves the mask
                  // unchanged and the last value read wins.
                  seen = index;
               }
            }
         }
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      static {
         MomentVersion.$serializer serializer = new MomentVersion.$serializer();
         INSTANCE = serializer;
         // All six elements are flagged false, which matches a mask constructor that has no
         // default for any of them.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.MomentVersion", serializer, 6);
         recordDescriptor.addElement("id", false);
         recordDescriptor.addElement("momentId", false);
         recordDescriptor.addElement("title", false);
         recordDescriptor.addElement("body", false);
         recordDescriptor.addElement("replacedAt", false);
         recordDescriptor.addElement("deviceName", false);
         descriptor = recordDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return MomentVersion.$serializer.INSTANCE;
      }
   }
}
