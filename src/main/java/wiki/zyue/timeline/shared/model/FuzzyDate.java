/*
 * Represents a calendar date known only down to a chosen precision, from year alone up to hour and
 * minute, plus an approximate flag and an optional time zone, and converts it to and from a
 * structured serial form. The full constructor and the presence-mask constructor used by
 * deserialization apply the same checks: exactly the fields the precision calls for are non-null,
 * and only minute precision may carry a time zone. An invalid combination can therefore be neither
 * built nor decoded. The Companion factories build each level, and the nested $serializer omits
 * null or false optional elements, which decoding restores before the checks run.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DateUnit;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyValue;
import unnamed.LazyValueProvider;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateErrors;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.ThreadSafetyMode;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 蒙眬日期，按 precision 分级。
 */
@WithSerializer
public final class FuzzyDate {
   public final Integer month;
   public final Integer day;
   public final Integer hour;
   public final Integer minute;
   /**
    * Required; it decides which of month, day, hour and minute must be non-null.
    */
   public final DateUnit precision;
  /**
   * 该日期是否为近似，与 [precision] 正交。
   */
   public final boolean approximate;
  /** 分钟精度下可选的时区；其他精度必须为 null。 */
   public final String timeZone;
   /**
    * Always present and never range-checked, so zero or negative years are accepted.
    */
   public final int year;
   public static final Companion Companion = new Companion();

   /**
    * Static shortcut to the same singleton that Companion.serializer returns.
    */
   public static KSerializer<FuzzyDate> serializer() {
       return $serializer.INSTANCE;
   }
   /**
    * Only index 5, the precision element, gets a lazily supplied serializer; the other elements
    * use fixed serializers directly.
    */
   public static final LazyValue[] serializers;

   // defaultsMask 中 2、4 两位置位时，month、day 分别改用默认值 null
   public FuzzyDate(int year, Integer month, Integer day, DateUnit precision, boolean approximate, int defaultsMask) {
      // Hour, minute and timeZone are always null here, and the call goes through the validating
      // constructor, so this path only fits precisions below hour. Bits other than 2 and 4 are
      // ignored; for example, 158 (128+16+8+4+2) nulls both month and day.
      this(year, (defaultsMask & 2) != 0 ? null : month, (defaultsMask & 4) != 0 ? null : day, null, null, precision, approximate, null);
   }

   /**
    * Folds year, month, day, hour, minute, precision, approximate and timeZone in that order with
    * the factor 31, using 0 for each null field. precision is dereferenced, so it must be
    * non-null.
    */
   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.year) * 31;
      Integer month = this.month;
      hash = (hash + (month == null ? 0 : month.hashCode())) * 31;
      Integer day = this.day;
      hash = (hash + (day == null ? 0 : day.hashCode())) * 31;
      Integer hour = this.hour;
      hash = (hash + (hour == null ? 0 : hour.hashCode())) * 31;
      Integer minute = this.minute;
      hash = (hash + (minute == null ? 0 : minute.hashCode())) * 31;
      hash = Utils.combineHash((this.precision.hashCode() + hash) * 31, 31, this.approximate);
      String timeZone = this.timeZone;
      return hash + (timeZone != null ? timeZone.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FuzzyDate(year=");
      builder.append(this.year);
      builder.append(", month=");
      builder.append(this.month);
      builder.append(", day=");
      builder.append(this.day);
      builder.append(", hour=");
      builder.append(this.hour);
      builder.append(", minute=");
      builder.append(this.minute);
      builder.append(", precision=");
      builder.append(this.precision);
      builder.append(", approximate=");
      builder.append(this.approximate);
      builder.append(", timeZone=");
      builder.append(this.timeZone);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Compares the same eight fields as hashCode. precision is compared by reference and the boxed
    * fields through Objects2.equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof FuzzyDate) {
         FuzzyDate date = (FuzzyDate) other;
         if (this.year != date.year) {
            return false;
         } else if (!Objects2.equal(this.month, date.month)) {
            return false;
         } else if (!Objects2.equal(this.day, date.day)) {
            return false;
         } else if (!Objects2.equal(this.hour, date.hour)) {
            return false;
         } else if (!Objects2.equal(this.minute, date.minute)) {
            return false;
         } else if (this.precision != date.precision) {
            return false;
         } else if (this.approximate != date.approximate) {
            return false;
         } else {
            return Objects2.equal(this.timeZone, date.timeZone);
         }
      } else {
         return false;
      }
   }

   // 反序列化用：presenceMask 的每一位表示对应字段是否出现，缺省字段取默认值
   public FuzzyDate(int presenceMask, int year, Integer month, Integer day, Integer hour, Integer minute, DateUnit precision, boolean approximate, String timeZone) {
      // Mask 33 is bits 1 and 32, year and precision, the only elements the descriptor marks as
      // not optional. For example, a mask of 1 lacks precision and fails with a missing-field
      // error.
      if (33 != (presenceMask & 33)) {
         StateFactory.throwMissingFieldException(presenceMask, 33, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.year = year;
      // Each parameter is reset to null together with its field, so the checks below test the
      // defaulted value and not whatever the decoder left in the argument.
      if ((presenceMask & 2) == 0) {
         this.month = null;
         month = null;
      } else {
         this.month = month;
      }

      if ((presenceMask & 4) == 0) {
         this.day = null;
         day = null;
      } else {
         this.day = day;
      }

      if ((presenceMask & 8) == 0) {
         this.hour = null;
         hour = null;
      } else {
         this.hour = hour;
      }

      if ((presenceMask & 16) == 0) {
         this.minute = null;
         minute = null;
      } else {
         this.minute = minute;
      }

      this.precision = precision;
      // An absent approximate element means false, matching what serialize leaves out.
      if ((presenceMask & 64) == 0) {
         this.approximate = false;
      } else {
         this.approximate = approximate;
      }

      if ((presenceMask & 128) == 0) {
         this.timeZone = null;
         timeZone = null;
      } else {
         this.timeZone = timeZone;
      }

      // 按精度序号校验各字段是否应当存在
      int ordinal = precision.ordinal();
      DatePrecision$Companion companion = DateUnit.Companion;
      // Relies on DateUnit ordinal order. Ordinal 0 allows no month, day, hour or minute, 1
      // needs month only, 2 adds day, and 3 or more needs hour and minute too. The check runs both
      // ways, so an extra field fails just like a missing one, and reordering the enum constants
      // changes what is valid. Only presence is checked, so a value such as month 13 passes.
      if ((month != null) != (ordinal >= 1)) {
         StateErrors.reportMismatch("month 与精度 ", precision, " 不符");
         throw null;
      }

      if ((day != null) != (ordinal >= 2)) {
         StateErrors.reportMismatch("day 与精度 ", precision, " 不符");
         throw null;
      }

      if ((hour != null) != (ordinal >= 3)) {
         StateErrors.reportMismatch("hour 与精度 ", precision, " 不符");
         throw null;
      }

      if ((minute != null) != (ordinal >= 3)) {
         StateErrors.reportMismatch("minute 与精度 ", precision, " 不符");
         throw null;
      }

      // Compared against MINUTE itself rather than an ordinal, so this rule does not depend on the
      // enum order.
      if (timeZone != null && precision != DateUnit.MINUTE) {
         ErrorReporter.reportError("只有时分精度记录时区");
         throw null;
      }
   }

   /**
    * Stores every field, then applies the same checks as the mask constructor, so an instance from
    * either path satisfies them. For example, a precision with ordinal 1 combined with a non-null
    * day fails the day check.
    */
   public FuzzyDate(int year, Integer month, Integer day, Integer hour, Integer minute, DateUnit precision, boolean approximate, String timeZone) {
      this.year = year;
      this.month = month;
      this.day = day;
      this.hour = hour;
      this.minute = minute;
      this.precision = precision;
      this.approximate = approximate;
      this.timeZone = timeZone;
      // 按精度序号校验各字段是否应当存在
      int ordinal = precision.ordinal();
      DatePrecision$Companion companion = DateUnit.Companion;
      // Uses the same ordinal thresholds as the mask constructor (1 for month, 2 for day, 3 for
      // hour and minute); both copies must change together.
      if ((month != null) != (ordinal >= 1)) {
         StateErrors.reportMismatch("month 与精度 ", precision, " 不符");
         throw null;
      }

      if ((day != null) != (ordinal >= 2)) {
         StateErrors.reportMismatch("day 与精度 ", precision, " 不符");
         throw null;
      }

      if ((hour != null) != (ordinal >= 3)) {
         StateErrors.reportMismatch("hour 与精度 ", precision, " 不符");
         throw null;
      }

      if ((minute != null) != (ordinal >= 3)) {
         StateErrors.reportMismatch("minute 与精度 ", precision, " 不符");
         throw null;
      }

      if (timeZone != null && precision != DateUnit.MINUTE) {
         ErrorReporter.reportError("只有时分精度记录时区");
         throw null;
      }
   }

   static {
      // The precision serializer is held lazily at index 5, its descriptor index.
      LazyValueProvider precisionSerializer = new LazyValueProvider(16);
      serializers = new LazyValue[]{null, null, null, null, null, StateFactory.lazy(ThreadSafetyMode.PUBLICATION, precisionSerializer), null, null};
   }

   public static final class Companion {
      /**
       * 152 is 128+16+8, which leaves bits 2 and 4 clear, so month and day are kept. Hour, minute
       * and timeZone are null, so validation passes only if DAY's ordinal is exactly 2.
       */
      public static FuzzyDate ofDay(Companion companion, int year, int month, int day) {
         return new FuzzyDate(year, Integer.valueOf(month), Integer.valueOf(day), DateUnit.DAY, false, 152);
      }

      /**
       * Goes through the full constructor, so all five components and a possibly null time zone
       * must suit MINUTE; approximate is always false.
       */
      public static FuzzyDate ofMinute(int year, int month, int day, int hour, int minute, String timeZone) {
         return new FuzzyDate(year, Integer.valueOf(month), Integer.valueOf(day), Integer.valueOf(hour), Integer.valueOf(minute), DateUnit.MINUTE, false, timeZone);
      }

      /**
       * 156 sets bit 4 but not bit 2, so day is forced to null while month is kept.
       */
      public static FuzzyDate ofMonth(int year, int month, boolean approximate) {
         return new FuzzyDate(year, Integer.valueOf(month), null, DateUnit.MONTH, approximate, 156);
      }

      /**
       * 158 sets bits 2 and 4, so month and day end up null.
       */
      public static FuzzyDate ofYear(int year, boolean approximate) {
         return new FuzzyDate(year, null, null, DateUnit.YEAR, approximate, 158);
      }

      public static KSerializer<FuzzyDate> serializer() {
         return $serializer.INSTANCE;
      }
   }

   /**
    * Singleton that maps FuzzyDate to an 8-element structure. Its indices 0 to 7 match the
    * presence bits, 1 shifted left by the index, used by the mask constructor.
    */
   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method; a non-FuzzyDate value fails the cast.
         serialize(encoder, (FuzzyDate) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return Objects2.EMPTY_SERIALIZERS;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Serializers in descriptor order. The four time components and timeZone are nullable, and
       * precision comes from the lazy slot at index 5.
       */
      @Override
      public final KSerializer[] childSerializers() {
         LazyValue[] serializers = FuzzyDate.serializers;
         return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) ComposeUtils2.makeNullable(IntSerializer.INSTANCE), (KSerializer) ComposeUtils2.makeNullable(IntSerializer.INSTANCE), (KSerializer) ComposeUtils2.makeNullable(IntSerializer.INSTANCE), (KSerializer) ComposeUtils2.makeNullable(IntSerializer.INSTANCE), (KSerializer) serializers[5].getValue(), BooleanSerializer.INSTANCE, (KSerializer) ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
      }

      /**
       * Year and precision are always written. Every other element is written only when the
       * encoder asks for defaults or the value differs from its null or false default, so a
       * year-precision date normally emits just year and precision.
       */
      public final void serialize(Encoder encoder, FuzzyDate date) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeElementEncoder composite = encoder.beginStructure(descriptor);
         LazyValue[] serializers = FuzzyDate.serializers;
         int year = date.year;
         String timeZone = date.timeZone;
         boolean approximate = date.approximate;
         Integer minute = date.minute;
         Integer hour = date.hour;
         Integer day = date.day;
         Integer month = date.month;
         composite.encodeIntElement(0, year, descriptor);
         if (composite.shouldEncodeElementDefault(descriptor) || month != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, month);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || day != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, day);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || hour != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, hour);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || minute != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, minute);
         }

         composite.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), date.precision);
         if (composite.shouldEncodeElementDefault(descriptor) || approximate) {
            composite.encodeBooleanElement(descriptor, 6, approximate);
         }

         if (composite.shouldEncodeElementDefault(descriptor) || timeZone != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, timeZone);
         }

         composite.endStructure(descriptor);
      }

      /**
       * Loops until decodeElementIndex returns -1, recording each element's bit. A missing year or
       * precision surfaces as a missing-field error from the mask constructor, and fields that
       * disagree with the precision fail its checks.
       */
      @Override
      public final FuzzyDate deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         LazyValue[] serializers = FuzzyDate.serializers;
         boolean reading = true;
         String timeZone = null;
         Integer month = null;
         Integer day = null;
         Integer hour = null;
         Integer minute = null;
         DateUnit precision = null;
         int presenceMask = 0;
         int year = 0;
         boolean approximate = false;

         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               year = composite.decodeIntElement(descriptor, 0);
               presenceMask |= 1;
               break;
            case 1:
               month = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, month);
               presenceMask |= 2;
               break;
            case 2:
               day = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, day);
               presenceMask |= 4;
               break;
            case 3:
               hour = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, hour);
               presenceMask |= 8;
               break;
            case 4:
               minute = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, minute);
               presenceMask |= 16;
               break;
            case 5:
               precision = (DateUnit) composite.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), precision);
               presenceMask |= 32;
               break;
            case 6:
               approximate = composite.decodeBooleanElement(descriptor, 6);
               presenceMask |= 64;
               break;
            case 7:
               timeZone = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, timeZone);
               presenceMask |= 128;
               break;
            default:
               // An index outside 0 to 7 is reported; if reporting returns, null is returned.
               ErrorReporter.reportUnknownIndex(index);
               return null;
            }
         }

         composite.endStructure(descriptor);
         return new FuzzyDate(presenceMask, year, month, day, hour, minute, precision, approximate, timeZone);
      }

      static {
         // true marks month, day, hour, minute, approximate and timeZone optional, exactly the
         // elements the mask constructor defaults.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.FuzzyDate", INSTANCE, 8);
         recordDescriptor.addElement("year", false);
         recordDescriptor.addElement("month", true);
         recordDescriptor.addElement("day", true);
         recordDescriptor.addElement("hour", true);
         recordDescriptor.addElement("minute", true);
         recordDescriptor.addElement("precision", false);
         recordDescriptor.addElement("approximate", true);
         recordDescriptor.addElement("timeZone", true);
         descriptor = recordDescriptor;
      }
   }
}
