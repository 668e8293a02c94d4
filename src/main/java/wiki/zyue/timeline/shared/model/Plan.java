/*
 * Describes a subscription plan with value equality and a serializer: id, name, price in cents,
 * currency, duration, enabled flag, sort order, badge and tier. The nested $serializer always
 * writes id, name, priceCents and durationDays. It writes currency, enabled, sort, badge and tier
 * only when they differ from CNY, true, 0, null and STANDARD, or when the encoder asks for
 * defaults. Decoding records each element read in a nine-bit mask; the mask constructor demands
 * the four always-written fields and fills the other five with those same defaults. Encoding,
 * decoding and childSerializers all take the tier serializer from the shared lazy serializers
 * array.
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
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.SerializerSource;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 订阅套餐。
 */
@WithSerializer
public final class Plan {
   public static final Companion Companion = new Companion();
   /**
    * Has nine slots, one per element index. Only slot 8 (tier) holds a serializer, created lazily
    * from SerializerSource through StateFactory.lazy; the rest are null because those elements use
    * built-in serializers.
    */
   public static final LazyValue[] serializers = new LazyValue[]{null, null, null, null, null, null, null, null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSource(20))};
   public final String id;
   public final String name;
   public final int priceCents;
   public final String currency;
   public final int durationDays;
   public final boolean enabled;
   public final int sort;
   public final String badge;
   public final PlanTier tier;

   // 币种固定为 CNY 且启用；flags 含 0x80 时不带角标，否则角标为"价格待定"
   public Plan(String id, String name, int priceCents, int durationDays, int sort, PlanTier tier, int flags) {
      // For example, flags 0x80 gives a null badge and flags 0 gives the fixed badge text; every
      // other bit of flags is ignored.
      String badge = (flags & 128) != 0 ? null : "价格待定";
      this.id = id;
      this.name = name;
      this.priceCents = priceCents;
      this.currency = "CNY";
      this.durationDays = durationDays;
      this.enabled = true;
      this.sort = sort;
      this.badge = badge;
      this.tier = tier;
   }

   // seen 为反序列化时已读取字段的位掩码；id、name、priceCents、durationDays 必须出现
   public Plan(int seen, String id, String name, int priceCents, String currency, int durationDays, boolean enabled, int sort, String badge, PlanTier tier) {
      // 23 is 1 + 2 + 4 + 16, the bits for id, name, priceCents and durationDays. For example,
      // seen 31 (those four plus currency) passes because 31 & 23 = 23. Seen 19 lacks priceCents
      // and fails because 19 & 23 = 19.
      if (23 != (seen & 23)) {
         StateFactory.throwMissingFields(seen, 23, Plan.$serializer.INSTANCE.getDescriptor());
         // If throwMissingFields returns, throw null raises a NullPointerException, so no plan is
         // built without its required fields.
         throw null;
      } else {
         this.id = id;
         this.name = name;
         this.priceCents = priceCents;
         // Each optional field falls back to the same value the serializer leaves out: currency
         // CNY, enabled true, sort 0, badge null, tier STANDARD. This keeps encode and decode
         // symmetric.
         if ((seen & 8) == 0) {
            this.currency = "CNY";
         } else {
            this.currency = currency;
         }

         this.durationDays = durationDays;
         if ((seen & 32) == 0) {
            this.enabled = true;
         } else {
            this.enabled = enabled;
         }

         if ((seen & 64) == 0) {
            this.sort = 0;
         } else {
            this.sort = sort;
         }

         if ((seen & 128) == 0) {
            this.badge = null;
         } else {
            this.badge = badge;
         }

         if ((seen & 256) == 0) {
            this.tier = PlanTier.STANDARD;
         } else {
            this.tier = tier;
         }
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Plan)) {
         return false;
      } else {
         Plan plan = (Plan)obj;
         if (!Objects2.areEqual(this.id, plan.id)) {
            return false;
         } else if (!Objects2.areEqual(this.name, plan.name)) {
            return false;
         } else if (this.priceCents != plan.priceCents) {
            return false;
         } else if (!Objects2.areEqual(this.currency, plan.currency)) {
            return false;
         } else if (this.durationDays != plan.durationDays) {
            return false;
         } else if (this.enabled != plan.enabled) {
            return false;
         } else if (this.sort != plan.sort) {
            return false;
         } else if (!Objects2.areEqual(this.badge, plan.badge)) {
            return false;
         } else {
            return this.tier == plan.tier;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step folds in the next field with multiplier 31 through the Utils helpers. Only badge
      // is null-checked and adds 0 when absent; id and tier are dereferenced directly and must be
      // non-null.
      int hash = Utils.combineHashObject(this.id.hashCode() * 31, 31, this.name);
      hash = Utils.combineHashObject(Utils.hashInt(this.priceCents, hash, 31), 31, this.currency);
      hash = Utils.combineHashBoolean(Utils.hashInt(this.durationDays, hash, 31), 31, this.enabled);
      hash = Utils.hashInt(this.sort, hash, 31);
      String badge = this.badge;
      hash = (hash + (badge == null ? 0 : badge.hashCode())) * 31;
      return this.tier.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Plan(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", priceCents=");
      builder.append(this.priceCents);
      builder.append(", currency=");
      builder.append(this.currency);
      builder.append(", durationDays=");
      builder.append(this.durationDays);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(", sort=");
      builder.append(this.sort);
      builder.append(", badge=");
      builder.append(this.badge);
      builder.append(", tier=");
      builder.append(this.tier);
      builder.append(")");
      return builder.toString();
   }


   @SerializerMarker
   public static final class $serializer implements ObjectSerializer {
      public static final Plan.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Plan)value);
      }

      public void serialize(Encoder encoder, Plan value) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         CompositeElementEncoder output = encoder.beginStructure(descriptor);
         LazyValue[] serializers = Plan.serializers;
         String id = value.id;
         // id, name, priceCents and durationDays are written unconditionally, matching the four
         // bits the mask constructor requires.
         output.encodeStringElement(descriptor, 0, id);
         String text = value.name;
         output.encodeStringElement(descriptor, 1, text);
         int number = value.priceCents;
         output.encodeIntElement(2, number, descriptor);
         text = value.currency;
         // Currency is left out when it equals CNY, because decoding restores CNY when bit 8 is
         // missing.
         if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(text, "CNY")) {
            output.encodeStringElement(descriptor, 3, text);
         }

         number = value.durationDays;
         output.encodeIntElement(4, number, descriptor);
         boolean enabled = value.enabled;
         // Unless defaults are requested, only a false enabled needs writing, because true is the
         // decode default.
         if (output.shouldEncodeElementDefault(descriptor) || !enabled) {
            output.encodeBooleanElement(descriptor, 5, enabled);
         }

         int sort = value.sort;
         if (output.shouldEncodeElementDefault(descriptor) || sort != 0) {
            output.encodeIntElement(6, sort, descriptor);
         }

         String badge = value.badge;
         // A badge built by the flags constructor without 0x80 is non-null, so such a plan always
         // carries its badge on the wire.
         if (output.shouldEncodeElementDefault(descriptor) || badge != null) {
            output.encodeSerializableElement(descriptor, 7, StringSerializer.INSTANCE, badge);
         }

         PlanTier tier = value.tier;
         if (output.shouldEncodeElementDefault(descriptor) || tier != PlanTier.STANDARD) {
            // Tier goes through the lazily resolved serializer from slot 8, and is written only
            // when it is not STANDARD or defaults are requested.
            output.encodeNullableSerializableElement(descriptor, 8, (KSerializer)((KSerializer)serializers[8].getValue()), tier);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] childSerializers() {
         LazyValue[] serializers = Plan.serializers;
         // Entries follow element indices 0 to 8. Badge's entry is wrapped as nullable, and tier's
         // comes from the lazy slot.
         KSerializer[] children = new KSerializer[9];
         StringSerializer string = StringSerializer.INSTANCE;
         children[0] = string;
         children[1] = string;
         IntSerializer integer = IntSerializer.INSTANCE;
         children[2] = integer;
         children[3] = string;
         children[4] = integer;
         children[5] = BooleanSerializer.INSTANCE;
         children[6] = integer;
         children[7] = ComposeUtils2.nullable(string);
         children[8] = (KSerializer)serializers[8].getValue();
         return children;
      }

      @Override
      public Plan deserialize(Decoder decoder) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         LazyValue[] serializers = Plan.serializers;
         // These are placeholders until read. For optional elements the mask decides between the
         // placeholder and the default; for required ones the constructor throws if any is unread.
         PlanTier tier = null;
         boolean reading = true;
         String currency = null;
         int seen = 0;
         String name = null;
         String id = null;
         String badge = null;
         int durationDays = 0;
         int sort = 0;
         boolean enabled = false;
         int priceCents = 0;

         // The nested loops amount to one loop that reads one element per pass until the end
         // marker.
         loop:
         while(true) {
            while(true) {
               while(true) {
                  if (!reading) {
                     input.endStructure(descriptor);
                     return new Plan(seen, id, name, priceCents, currency, durationDays, enabled, sort, badge, tier);
                  }

                  int index = input.decodeElementIndex(descriptor);
                  switch (index) {
                     case -1:
                        // Turns reading off; continuing the loop then closes the structure and
                        // builds the plan from the collected mask.
                        reading = false;
                        continue loop;
                     case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        // index holds the new mask until it is copied into seen after the switch.
                        // The bits run 1, 2, 4 up to 256 for elements 0 to 8.
                        index = seen | 1;
                        break;
                     case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        index = seen | 2;
                        break;
                     case 2:
                        priceCents = input.decodeIntElement(descriptor, 2);
                        index = seen | 4;
                        break;
                     case 3:
                        currency = input.decodeStringElement(descriptor, 3);
                        index = seen | 8;
                        break;
                     case 4:
                        durationDays = input.decodeIntElement(descriptor, 4);
                        index = seen | 16;
                        break;
                     case 5:
                        enabled = input.decodeBooleanElement(descriptor, 5);
                        index = seen | 32;
                        break;
                     case 6:
                        sort = input.decodeIntElement(descriptor, 6);
                        index = seen | 64;
                        break;
                     case 7:
                        badge = (String)input.q(descriptor, 7, StringSerializer.INSTANCE, badge);
                        index = seen | 128;
                        break;
                     case 8:
                        tier = (PlanTier)input.u(descriptor, 8, (KSerializer)((KSerializer)serializers[8].getValue()), tier);
                        index = seen | 256;
                        break;
                     default:
                        // Any index outside 0 to 8 goes to ErrorReporter.throwUnknownIndex, and
                        // deserialize returns null only if that call returns.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                  }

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
         Plan.$serializer serializer = new Plan.$serializer();
         INSTANCE = serializer;
         // Of the nine elements, the four flagged false are exactly the required bits in 23. The
         // five flagged true are the ones the mask constructor defaults.
         RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.Plan", serializer, 9);
         recordDescriptor.addElement("id", false);
         recordDescriptor.addElement("name", false);
         recordDescriptor.addElement("priceCents", false);
         recordDescriptor.addElement("currency", true);
         recordDescriptor.addElement("durationDays", false);
         recordDescriptor.addElement("enabled", true);
         recordDescriptor.addElement("sort", true);
         recordDescriptor.addElement("badge", true);
         recordDescriptor.addElement("tier", true);
         descriptor = recordDescriptor;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return Plan.$serializer.INSTANCE;
      }
   }
}
