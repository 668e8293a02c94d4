/*
 * Holds the summary of a shared timeline as an immutable value and converts it to and from a
 * structured format through a nested serializer singleton. The descriptor names eight elements by
 * index, and serialize writes them in that order. deserialize accepts them in any order and sets
 * one mask bit per element read. It passes the mask to the nine-argument constructor, which
 * rejects input missing a required element and fills defaults for the two optional ones, end and
 * momentOrder. The serializers for category, relativeMode and momentOrder come from lazy entries
 * in $childSerializers that both directions share.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.CountMode;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.SortOrder;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.TimelineCategory;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * 分享的时间轴摘要。
 * - title: 时间轴标题
 * - description: 描述
 * - start/end: 时间范围
 * - category: 类别枚举
 * - color: 主题色
 */
@WithSerializer
public final class SharedTimelineInfo {
   /**
    * Gives callers the serializer through Companion.serializer(), which returns the same singleton
    * as $serializer.INSTANCE.
    */
   public static final SharedTimelineInfo.Companion Companion = new SharedTimelineInfo.Companion();
   /**
    * Indexed like the descriptor elements. Only slots 2, 5 and 7 (category, relativeMode and
    * momentOrder) hold lazy serializers; the rest stay null because those fields use serializers
    * taken directly.
    */
   public static final Lazy[] $childSerializers;
   public final String title;
   public final String description;
   public final TimelineCategory category;
   public final FuzzyDate start;
   /**
    * Null when the timeline has no end; optional in input.
    */
   public final FuzzyDate end;
   public final CountMode relativeMode;
   public final int color;
   /**
    * Becomes SortOrder.ASCENDING when the key is absent from input.
    */
   public final SortOrder momentOrder;

   // 供序列化器使用：seenMask 的每一位表示对应字段是否已读入
   public SharedTimelineInfo(int seenMask, String title, String description, TimelineCategory category, FuzzyDate start, FuzzyDate end, CountMode relativeMode, int color, SortOrder momentOrder) {
      // 111 is 1+2+4+8+32+64, the bits for title, description, category, start, relativeMode and
      // color. Bits 16 (end) and 128 (momentOrder) belong to optional elements and are not
      // required. For example, a mask of 239 (111+128, no bit 16) passes, and end becomes null.
      if (111 != (seenMask & 111)) {
         StateFactory.throwMissingFields(seenMask, 111, SharedTimelineInfo.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.title = title;
      this.description = description;
      this.category = category;
      this.start = start;
      // Missing bit 16 means the end key was absent, so end is null whatever was passed in.
      if ((seenMask & 16) == 0) {
         this.end = null;
      } else {
         this.end = end;
      }
      this.relativeMode = relativeMode;
      this.color = color;
      // Missing bit 128 means momentOrder was not in the input, so it becomes ASCENDING, the same
      // value serialize leaves out.
      if ((seenMask & 128) == 0) {
         this.momentOrder = SortOrder.ASCENDING;
         return;
      }
      this.momentOrder = momentOrder;
   }

   @Override
   public final String toString() {
      return StringBuilderKt.concatToBuilder("SharedTimelineInfo(title=", this.title, ", description=", this.description, ", category=").append(this.category).append(", start=").append(this.start).append(", end=").append(this.end).append(", relativeMode=").append(this.relativeMode).append(", color=").append(this.color).append(", momentOrder=").append(this.momentOrder).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Combines all eight fields in declaration order with a factor of 31, using the same fields
      // equals compares; a null end adds 0.
      int result = Utils.mixStringHash(this.title.hashCode() * 31, 31, this.description);
      result = (this.category.hashCode() + result) * 31;
      result = (this.start.hashCode() + result) * 31;
      result = (result + (this.end == null ? 0 : this.end.hashCode())) * 31;
      result = (this.relativeMode.hashCode() + result) * 31;
      result = Utils.mixIntHash(this.color, result, 31);
      return this.momentOrder.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SharedTimelineInfo)) {
         return false;
      } else {
         SharedTimelineInfo info = (SharedTimelineInfo)other;
         if (!Objects2.valuesEqual(this.title, info.title)) {
            return false;
         } else if (!Objects2.valuesEqual(this.description, info.description)) {
            return false;
         } else if (this.category != info.category) {
            return false;
         } else if (!Objects2.valuesEqual(this.start, info.start)) {
            return false;
         } else if (!Objects2.valuesEqual(this.end, info.end)) {
            return false;
         } else if (this.relativeMode != info.relativeMode) {
            return false;
         } else if (this.color != info.color) {
            return false;
         } else {
            return this.momentOrder == info.momentOrder;
         }
      }
   }

   static {
      // Builds the lazy serializer entries once when the class loads. The array length of 8 must
      // equal the descriptor's element count so that slot indices line up with element indices.
      SerializerProvider4 categorySerializer = new SerializerProvider4(23);
      LazyMode mode = LazyMode.PUBLICATION;
      $childSerializers = new Lazy[]{null, null, StateFactory.createLazy(mode, categorySerializer), null, null, StateFactory.createLazy(mode, new SerializerProvider4(24)), null, StateFactory.createLazy(mode, new SerializerProvider4(25))};
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SharedTimelineInfo.$serializer.INSTANCE;
      }
   }

   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final SharedTimelineInfo.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      static {
         SharedTimelineInfo.$serializer serializer = new SharedTimelineInfo.$serializer();
         INSTANCE = serializer;
         // Element indices 0 to 7 follow the addElement order and must match the indices used in
         // childSerializers, serialize, deserialize and $childSerializers.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.SharedTimelineInfo", (ObjectSerializer)serializer, 8);
         recordDescriptor.addElement("title", false);
         recordDescriptor.addElement("description", false);
         recordDescriptor.addElement("category", false);
         recordDescriptor.addElement("start", false);
         // end and momentOrder are flagged optional, matching the two bits the constructor leaves
         // out of its required mask.
         recordDescriptor.addElement("end", true);
         recordDescriptor.addElement("relativeMode", false);
         recordDescriptor.addElement("color", false);
         recordDescriptor.addElement("momentOrder", true);
         descriptor = (SerialDescriptor)recordDescriptor;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Reads the same lazy entries that serialize and deserialize use, so each enum-typed slot
         // is described by the serializer actually used for it.
         Lazy[] lazySerializers = SharedTimelineInfo.$childSerializers;
         Object[] serializers = new KSerializer[8];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[0] = stringSerializer;
         serializers[1] = stringSerializer;
         serializers[2] = lazySerializers[2].getValue();
         FuzzyDate.$serializer dateSerializer = FuzzyDate.$serializer.INSTANCE;
         serializers[3] = dateSerializer;
         // Slot 4 is wrapped as nullable because end may be null.
         serializers[4] = ComposeUtils2.nullable(dateSerializer);
         serializers[5] = lazySerializers[5].getValue();
         serializers[6] = IntSerializer.INSTANCE;
         serializers[7] = lazySerializers[7].getValue();
         return (KSerializer[])serializers;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SharedTimelineInfo)value);
      }

      public final void serialize(Encoder encoder, SharedTimelineInfo value) {
         SerialDescriptor descriptor = SharedTimelineInfo.$serializer.descriptor;
         CompositeElementEncoder compositeOutput = encoder.beginStructure(descriptor);
         Lazy[] lazySerializers = SharedTimelineInfo.$childSerializers;
         String title = value.title;
         SortOrder momentOrder = value.momentOrder;
         FuzzyDate end = value.end;
         compositeOutput.encodeStringElement(descriptor, 0, title);
         compositeOutput.encodeStringElement(descriptor, 1, value.description);
         // category goes through the lazy serializer in slot 2, the same index deserialize reads
         // it with.
         compositeOutput.encodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), value.category);
         FuzzyDate.$serializer dateSerializer = FuzzyDate.$serializer.INSTANCE;
         compositeOutput.encodeSerializableElement(descriptor, 3, dateSerializer, value.start);
         // Skips end when it is null, which is the default the constructor restores for an absent
         // key.
         if (compositeOutput.shouldEncodeElementDefault(descriptor) || end != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, dateSerializer, end);
         }

         compositeOutput.encodeSerializableElement(descriptor, 5, (KSerializer)lazySerializers[5].getValue(), value.relativeMode);
         compositeOutput.encodeIntElement(6, value.color, descriptor);
         // momentOrder is written only when it differs from ASCENDING or defaults are requested.
         // Decoding restores ASCENDING when the key is absent, so both paths agree on the value.
         if (compositeOutput.shouldEncodeElementDefault(descriptor) || momentOrder != SortOrder.ASCENDING) {
            compositeOutput.encodeSerializableElement(descriptor, 7, (KSerializer)lazySerializers[7].getValue(), momentOrder);
         }

         compositeOutput.endStructure(descriptor);
      }

      @Override
      public final SharedTimelineInfo deserialize(Decoder decoder) {
         SerialDescriptor descriptor = SharedTimelineInfo.$serializer.descriptor;
         CompositeDecoder compositeInput = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = SharedTimelineInfo.$childSerializers;
         int bitMask0 = 0;
         boolean flag = true;
         String title = null;
         String description = null;
         TimelineCategory category = null;
         FuzzyDate start = null;
         FuzzyDate end = null;
         CountMode relativeMode = null;
         int color = 0;
         SortOrder momentOrder = null;

         while(flag) {
            // Returns -1 once no elements remain. A repeated key passes the previous value back in
            // and sets its bit again.
            int index = compositeInput.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               flag = false;
               break;
            case 0:
               title = compositeInput.decodeStringElement(descriptor, 0);
               bitMask0 |= 1;
               break;
            case 1:
               description = compositeInput.decodeStringElement(descriptor, 1);
               bitMask0 |= 2;
               break;
            case 2:
               category = (TimelineCategory)compositeInput.decodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), category);
               bitMask0 |= 4;
               break;
            case 3:
               start = (FuzzyDate)compositeInput.decodeSerializableElement(descriptor, 3, FuzzyDate.$serializer.INSTANCE, start);
               bitMask0 |= 8;
               break;
            case 4:
               end = (FuzzyDate)compositeInput.decodeNullableSerializableElement(descriptor, 4, FuzzyDate.$serializer.INSTANCE, end);
               bitMask0 |= 16;
               break;
            case 5:
               relativeMode = (CountMode)compositeInput.decodeSerializableElement(descriptor, 5, (KSerializer)lazySerializers[5].getValue(), relativeMode);
               bitMask0 |= 32;
               break;
            case 6:
               color = compositeInput.decodeIntElement(descriptor, 6);
               bitMask0 |= 64;
               break;
            case 7:
               momentOrder = (SortOrder)compositeInput.decodeSerializableElement(descriptor, 7, (KSerializer)lazySerializers[7].getValue(), momentOrder);
               bitMask0 |= 128;
               break;
            default:
               ErrorReporter.reportUnknownIndex(index);
               return null;
            }
         }

         compositeInput.endStructure(descriptor);
         // The constructor validates the mask and applies the defaults for end and momentOrder, so
         // missing required input fails there.
         return new SharedTimelineInfo(bitMask0, title, description, category, start, end, relativeMode, color, momentOrder);
      }
   }
}
