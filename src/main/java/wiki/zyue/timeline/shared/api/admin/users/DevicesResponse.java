/*
 * Pairs a user id string with a list of rows, both required, and converts them through the nested
 * $serializer that the Companion gives out. The list serializer sits in a static lazy holder,
 * $childSerializers. childSerializers, deserialize and serialize all read it at index 1, so they
 * share one instance. Decoding collects both elements into a bit mask, and the constructor refuses
 * input that is missing either one. Encoding writes both elements unconditionally, userId first.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DefaultValueSupplier;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class DevicesResponse {

   public static final DevicesResponse.Companion Companion = new DevicesResponse.Companion();
   /**
    * Indexed like the descriptor elements. Slot 0 is null because userId uses StringSerializer
    * directly, so only slot 1 is ever read.
    */
   public static final LazySerializer[] $childSerializers;

   public final String userId;
   /**
    * Raw List; the element type comes from the serializer in $childSerializers[1], not from this
    * declaration.
    */
   public final List rows;

   // the serializer for "rows" is created lazily on first use
   static {
      DefaultValueSupplier rowsSupplier = new DefaultValueSupplier(28);
      // The holder is built once here, when the class loads, but its serializer is produced only
      // on the first getValue call.
      $childSerializers = new LazySerializer[]{null, StateFactory.lazy(LazyMode.PUBLICATION, rowsSupplier)};
   }

   // seenFields holds one bit per decoded property; both are required
   public DevicesResponse(int seenFields, String userId, List rows) {
      // 3 is bits 1 and 2 together. Example: input with only userId gives seenFields 1, and 1 & 3
      // = 1, not 3, so construction stops on the missing-field path.
      if (3 != (seenFields & 3)) {
         StateFactory.throwMissingFields(seenFields, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.userId = userId;
      this.rows = rows;
   }

   @Override
   public final String toString() {
      return "DevicesResponse(userId=" + this.userId + ", rows=" + this.rows + ")";
   }

   @Override
   public final int hashCode() {
      // Both fields are hashed without null checks because the constructor requires both; the
      // list's own hashCode decides the rows part.
      return this.userId.hashCode() * 31 + this.rows.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DevicesResponse)) {
         return false;
      } else {
         DevicesResponse response = (DevicesResponse) other;
         if (!Objects2.areEqual(this.userId, response.userId)) {
            return false;
         } else {
            return Objects2.areEqual(this.rows, response.rows);
         }
      }
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final DevicesResponse.$serializer INSTANCE = new DevicesResponse.$serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (DevicesResponse) value);
      }

      @Override
      public final KSerializer[] childSerializers() {
         LazySerializer[] childSerializers = DevicesResponse.$childSerializers;
         // Calling getValue here may create the lazy list serializer if nothing has used it yet.
         return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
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
      public final DevicesResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         LazySerializer[] childSerializers = DevicesResponse.$childSerializers;
         boolean reading = true;
         int seenFields = 0;
         String userId = null;
         List rows = null;

         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               userId = composite.decodeStringElement(descriptor, 0);
               seenFields |= 1;
               break;
            case 1:
               // The lazy list serializer is read from the shared holder for each rows element, so
               // it is created at most once through this holder.
               rows = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), rows);
               seenFields |= 2;
               break;
            default:
               // Any index other than 0 or 1 is reported, and if the reporter returns, the method
               // gives back null.
               ErrorReporter.unknownIndex(index);
               return null;
            }
         }
         composite.endStructure(descriptor);
         return new DevicesResponse(seenFields, userId, rows);
      }

      public final void serialize(Encoder encoder, DevicesResponse response) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeElementEncoder composite = encoder.beginStructure(descriptor);
         LazySerializer[] childSerializers = DevicesResponse.$childSerializers;
         // Neither element has a default, so both are written with no shouldEncodeElementDefault
         // test, and the order follows indexes 0 and 1.
         composite.encodeStringElement(descriptor, 0, response.userId);
         composite.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), response.rows);
         composite.endStructure(descriptor);
      }

      static {
         RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.DevicesResponse", INSTANCE, 2);
         // false on both elements matches the constructor's demand that bits 1 and 2 both be set.
         record.addElement("userId", false);
         record.addElement("rows", false);
         descriptor = record;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return DevicesResponse.$serializer.INSTANCE;
      }
   }
}
