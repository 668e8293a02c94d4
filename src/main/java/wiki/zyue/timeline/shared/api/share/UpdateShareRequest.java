/*
 * Carries a request to change a share's settings as an immutable value and converts it to and from
 * a structured format through a nested serializer singleton. All nine elements are optional.
 * Absent keys decode to null, or to false for clearAccessCode and clearExpiry. serialize leaves
 * out any field holding that same default unless the encoder asks for defaults, so an absent key
 * and a default value round-trip the same way. deserialize records each element read in a bit
 * mask, which the ten-argument constructor uses to choose between the decoded value and the
 * default. The two list fields and momentOrder take their serializers from lazy entries in
 * $childSerializers.
 */
package wiki.zyue.timeline.shared.api.share;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IconRegistry;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SortOrder;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 更新分享配置请求。
 * - excludedMomentIds: 不展示的 Moment ID 列表
 * - includedPrivateMomentIds: 设置为可分享的 PRIVATE Moment ID 列表
 * - showPhotos: 是否公开照片
 * - showRelativeTime: 是否公开相对时间
 * - momentOrder: 分享页 Moment 展示顺序
 * - accessCode: 访问密码
 * - clearAccessCode: 是否清除访问密码
 * - expiresInDays: 过期天数
 * - clearExpiry: 是否清除过期时间
 */
@WithSerializer
public final class UpdateShareRequest {
   /**
    * Exposes the serializer through Companion.serializer(), which returns the same singleton as
    * $serializer.INSTANCE.
    */
   public static final UpdateShareRequest.Companion Companion = new UpdateShareRequest.Companion();

   /**
    * Returns the same singleton as Companion.serializer().
    */
   public static KSerializer<UpdateShareRequest> serializer() {
       return $serializer.INSTANCE;
   }
   /**
    * Indexed like the descriptor. Slots 0, 1 and 8 hold lazy serializers for the two lists and
    * momentOrder; the other six are null because those fields use built-in serializers directly.
    */
   public static final Lazy[] $childSerializers;
   public final List excludedMomentIds;
   public final List includedPrivateMomentIds;
   /**
    * Boxed, so null, the value when the key is absent, stays distinct from an explicit false;
    * showRelativeTime works the same way.
    */
   public final Boolean showPhotos;
   public final Boolean showRelativeTime;
   public final String accessCode;
   /**
    * Primitive, so an absent key and an explicit false both give false. serialize writes it only
    * when true, unless defaults are requested; clearExpiry behaves the same.
    */
   public final boolean clearAccessCode;
   /**
    * Null when absent, which keeps it distinct from any explicit number of days, including 0.
    */
   public final Integer expiresInDays;
   public final boolean clearExpiry;
   public final SortOrder momentOrder;

   /**
    * Sets only the excluded IDs and the moment order. Every other field gets the value an absent
    * key would decode to, so serializing this object writes at most those two keys unless defaults
    * are requested.
    */
   public UpdateShareRequest(List excludedMomentIds, SortOrder momentOrder) {
      super();
      this.excludedMomentIds = excludedMomentIds;
      this.includedPrivateMomentIds = null;
      this.showPhotos = null;
      this.showRelativeTime = null;
      this.accessCode = null;
      this.clearAccessCode = false;
      this.expiresInDays = null;
      this.clearExpiry = false;
      this.momentOrder = momentOrder;
   }

   // 供序列化器使用：seenMask 的每一位表示对应字段是否已读入，未读入的取默认值
   public UpdateShareRequest(int seenMask, List excludedMomentIds, List includedPrivateMomentIds, Boolean showPhotos, Boolean showRelativeTime, String accessCode, boolean clearAccessCode, Integer expiresInDays, boolean clearExpiry, SortOrder momentOrder) {
      // There is no required-field check here: any mask, including 0, is accepted, and each
      // cleared bit picks the default. For example, a mask of 288 (256+32) keeps only
      // clearAccessCode and momentOrder from the arguments and sets everything else to null or
      // false.
      if ((seenMask & 1) == 0) {
         this.excludedMomentIds = null;
      } else {
         this.excludedMomentIds = excludedMomentIds;
      }
      if ((seenMask & 2) == 0) {
         this.includedPrivateMomentIds = null;
      } else {
         this.includedPrivateMomentIds = includedPrivateMomentIds;
      }
      if ((seenMask & 4) == 0) {
         this.showPhotos = null;
      } else {
         this.showPhotos = showPhotos;
      }
      if ((seenMask & 8) == 0) {
         this.showRelativeTime = null;
      } else {
         this.showRelativeTime = showRelativeTime;
      }
      if ((seenMask & 16) == 0) {
         this.accessCode = null;
      } else {
         this.accessCode = accessCode;
      }
      if ((seenMask & 32) == 0) {
         this.clearAccessCode = false;
      } else {
         this.clearAccessCode = clearAccessCode;
      }
      if ((seenMask & 64) == 0) {
         this.expiresInDays = null;
      } else {
         this.expiresInDays = expiresInDays;
      }
      if ((seenMask & 128) == 0) {
         this.clearExpiry = false;
      } else {
         this.clearExpiry = clearExpiry;
      }
      // momentOrder defaults to null here, not ASCENDING as in SharedTimelineInfo, so an absent
      // key stays distinct from an explicit order.
      if ((seenMask & 256) == 0) {
         this.momentOrder = null;
         return;
      }
      this.momentOrder = momentOrder;
   }

   @Override
   public final String toString() {
      return "UpdateShareRequest(excludedMomentIds=" + this.excludedMomentIds + ", includedPrivateMomentIds=" + this.includedPrivateMomentIds + ", showPhotos=" + this.showPhotos + ", showRelativeTime=" + this.showRelativeTime + ", accessCode=" + this.accessCode + ", clearAccessCode=" + this.clearAccessCode + ", expiresInDays=" + this.expiresInDays + ", clearExpiry=" + this.clearExpiry + ", momentOrder=" + this.momentOrder + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with a factor of 31, using the same fields equals
      // compares; each null field adds 0.
      int result = (this.excludedMomentIds == null ? 0 : this.excludedMomentIds.hashCode()) * 31;
      result = (result + (this.includedPrivateMomentIds == null ? 0 : this.includedPrivateMomentIds.hashCode())) * 31;
      result = (result + (this.showPhotos == null ? 0 : this.showPhotos.hashCode())) * 31;
      result = (result + (this.showRelativeTime == null ? 0 : this.showRelativeTime.hashCode())) * 31;
      result = Utils.mixBooleanHash((result + (this.accessCode == null ? 0 : this.accessCode.hashCode())) * 31, 31, this.clearAccessCode);
      result = Utils.mixBooleanHash((result + (this.expiresInDays == null ? 0 : this.expiresInDays.hashCode())) * 31, 31, this.clearExpiry);
      return result + (this.momentOrder != null ? this.momentOrder.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateShareRequest)) {
         return false;
      } else {
         UpdateShareRequest request = (UpdateShareRequest)other;
         if (!Objects2.valuesEqual(this.excludedMomentIds, request.excludedMomentIds)) {
            return false;
         } else if (!Objects2.valuesEqual(this.includedPrivateMomentIds, request.includedPrivateMomentIds)) {
            return false;
         } else if (!Objects2.valuesEqual(this.showPhotos, request.showPhotos)) {
            return false;
         } else if (!Objects2.valuesEqual(this.showRelativeTime, request.showRelativeTime)) {
            return false;
         } else if (!Objects2.valuesEqual(this.accessCode, request.accessCode)) {
            return false;
         } else if (this.clearAccessCode != request.clearAccessCode) {
            return false;
         } else if (!Objects2.valuesEqual(this.expiresInDays, request.expiresInDays)) {
            return false;
         } else if (this.clearExpiry != request.clearExpiry) {
            return false;
         } else {
            return this.momentOrder == request.momentOrder;
         }
      }
   }

   static {
      // Creates the lazy serializer entries for slots 0, 1 and 8 once when the class loads. The
      // array has 9 entries to match the descriptor's element count.
      IconRegistry excludedSerializer = new IconRegistry(25);
      LazyMode mode = LazyMode.PUBLICATION;
      $childSerializers = new Lazy[]{StateFactory.createLazy(mode, excludedSerializer), StateFactory.createLazy(mode, new IconRegistry(26)), null, null, null, null, null, null, StateFactory.createLazy(mode, new IconRegistry(27))};
   }

   public static final class Companion {
      public static KSerializer<UpdateShareRequest> serializer() {
         return UpdateShareRequest.$serializer.INSTANCE;
      }
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final UpdateShareRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         UpdateShareRequest.$serializer serializer = new UpdateShareRequest.$serializer();
         INSTANCE = serializer;
         // Element indices 0 to 8 follow the addElement order, and each is flagged optional. The
         // indices must match childSerializers, serialize, deserialize and $childSerializers.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.UpdateShareRequest", (ObjectSerializer)serializer, 9);
         recordDescriptor.addElement("excludedMomentIds", true);
         recordDescriptor.addElement("includedPrivateMomentIds", true);
         recordDescriptor.addElement("showPhotos", true);
         recordDescriptor.addElement("showRelativeTime", true);
         recordDescriptor.addElement("accessCode", true);
         recordDescriptor.addElement("clearAccessCode", true);
         recordDescriptor.addElement("expiresInDays", true);
         recordDescriptor.addElement("clearExpiry", true);
         recordDescriptor.addElement("momentOrder", true);
         descriptor = (SerialDescriptor)recordDescriptor;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = UpdateShareRequest.$childSerializers;
         // The lists and momentOrder are wrapped as nullable. clearAccessCode and clearExpiry at
         // slots 5 and 7 use the plain boolean serializer because their fields are primitive and
         // never null.
         KSerializer excludedSerializer = ComposeUtils2.nullable((KSerializer)lazySerializers[0].getValue());
         KSerializer includedSerializer = ComposeUtils2.nullable((KSerializer)lazySerializers[1].getValue());
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         return new KSerializer[]{excludedSerializer, includedSerializer, ComposeUtils2.nullable(booleanSerializer), ComposeUtils2.nullable(booleanSerializer), ComposeUtils2.nullable(StringSerializer.INSTANCE), booleanSerializer, ComposeUtils2.nullable(IntSerializer.INSTANCE), booleanSerializer, ComposeUtils2.nullable((KSerializer)lazySerializers[8].getValue())};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (UpdateShareRequest)value);
      }

      public final void serialize(Encoder encoder, UpdateShareRequest value) {
         // Copies the fields into locals before encoding starts. Each element is then written only
         // if the encoder asks for defaults or the field differs from its default of null or
         // false.
         SortOrder momentOrder = value.momentOrder;
         boolean clearExpiry = value.clearExpiry;
         Integer expiresInDays = value.expiresInDays;
         boolean clearAccessCode = value.clearAccessCode;
         String accessCode = value.accessCode;
         Boolean showRelativeTime = value.showRelativeTime;
         Boolean showPhotos = value.showPhotos;
         List includedPrivateMomentIds = value.includedPrivateMomentIds;
         List excludedMomentIds = value.excludedMomentIds;
         SerialDescriptor descriptor = UpdateShareRequest.$serializer.descriptor;
         CompositeElementEncoder compositeOutput = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = UpdateShareRequest.$childSerializers;
         if (compositeOutput.shouldEncodeElementDefault(descriptor) || excludedMomentIds != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), excludedMomentIds);
         }

         if (compositeOutput.shouldEncodeElementDefault(descriptor) || includedPrivateMomentIds != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), includedPrivateMomentIds);
         }

         if (compositeOutput.shouldEncodeElementDefault(descriptor) || showPhotos != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, showPhotos);
         }

         if (compositeOutput.shouldEncodeElementDefault(descriptor) || showRelativeTime != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, showRelativeTime);
         }

         if (compositeOutput.shouldEncodeElementDefault(descriptor) || accessCode != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, accessCode);
         }

         // A false flag is skipped like a null field, since false is what an absent key decodes
         // to.
         if (compositeOutput.shouldEncodeElementDefault(descriptor) || clearAccessCode) {
            compositeOutput.encodeBooleanElement(descriptor, 5, clearAccessCode);
         }

         if (compositeOutput.shouldEncodeElementDefault(descriptor) || expiresInDays != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, expiresInDays);
         }

         if (compositeOutput.shouldEncodeElementDefault(descriptor) || clearExpiry) {
            compositeOutput.encodeBooleanElement(descriptor, 7, clearExpiry);
         }

         // momentOrder uses the lazy serializer in slot 8, the same index deserialize reads it
         // with.
         if (compositeOutput.shouldEncodeElementDefault(descriptor) || momentOrder != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), momentOrder);
         }

         compositeOutput.endStructure(descriptor);
      }

      @Override
      public final UpdateShareRequest deserialize(Decoder decoder) {
         SerialDescriptor descriptor = UpdateShareRequest.$serializer.descriptor;
         CompositeDecoder compositeInput = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = UpdateShareRequest.$childSerializers;
         // Locals start at the same defaults the constructor uses, so an element that never
         // arrives leaves its mask bit clear and its field at the default.
         int bitMask0 = 0;
         boolean flag = true;
         List excludedMomentIds = null;
         List includedPrivateMomentIds = null;
         Boolean showPhotos = null;
         Boolean showRelativeTime = null;
         String accessCode = null;
         boolean clearAccessCode = false;
         Integer expiresInDays = null;
         boolean clearExpiry = false;
         SortOrder momentOrder = null;

         while(flag) {
            // Returns -1 once no elements remain, which ends the loop; any other index selects a
            // field.
            int index = compositeInput.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               flag = false;
               break;
            case 0:
               excludedMomentIds = (List)compositeInput.decodeNullableSerializableElement(descriptor, 0, (KSerializer)lazySerializers[0].getValue(), excludedMomentIds);
               bitMask0 |= 1;
               break;
            case 1:
               includedPrivateMomentIds = (List)compositeInput.decodeNullableSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), includedPrivateMomentIds);
               bitMask0 |= 2;
               break;
            case 2:
               showPhotos = (Boolean)compositeInput.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, showPhotos);
               bitMask0 |= 4;
               break;
            case 3:
               showRelativeTime = (Boolean)compositeInput.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, showRelativeTime);
               bitMask0 |= 8;
               break;
            case 4:
               accessCode = (String)compositeInput.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, accessCode);
               bitMask0 |= 16;
               break;
            case 5:
               // A repeated key overwrites the flag with the later value, because no previous
               // value is passed to this read.
               clearAccessCode = compositeInput.decodeBooleanElement(descriptor, 5);
               bitMask0 |= 32;
               break;
            case 6:
               expiresInDays = (Integer)compositeInput.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, expiresInDays);
               bitMask0 |= 64;
               break;
            case 7:
               clearExpiry = compositeInput.decodeBooleanElement(descriptor, 7);
               bitMask0 |= 128;
               break;
            case 8:
               momentOrder = (SortOrder)compositeInput.decodeNullableSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), momentOrder);
               bitMask0 |= 256;
               break;
            default:
               ErrorReporter.reportUnknownIndex(index);
               return null;
            }
         }

         compositeInput.endStructure(descriptor);
         // The mask decides field by field between the decoded value and the default, so no input
         // is rejected for a missing key.
         return new UpdateShareRequest(bitMask0, excludedMomentIds, includedPrivateMomentIds, showPhotos, showRelativeTime, accessCode, clearAccessCode, expiresInDays, clearExpiry, momentOrder);
      }
   }
}
