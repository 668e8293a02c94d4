/*
 * Holds a usage duration summary for a range of days: average and median foreground seconds, a
 * user-day count, two lists and an optional desktop background average, with kotlinx.serialization
 * support. Deserialize collects elements into locals with a seven-bit presence mask. The
 * constructor requires bits 0 to 3, puts EmptyList.INSTANCE in place of absent lists and null in
 * place of an absent desktop average. The list serializers come from the shared lazySerializers
 * array at indexes 4 and 5, which childSerializers, deserialize and serialize all use. Serialize
 * always writes the four required numbers and writes the optional three only when they differ from
 * those defaults or the encoder asks for defaults.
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
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerRegistry;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class UsageDurationSummary {
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the list elements, indexed like the descriptor's elements.
    public static final LazyValue[] lazySerializers = {null, null, null, null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerRegistry(0)), StateFactory.lazy(LazyMode.PUBLICATION, new SerializerRegistry(1)), null};
    public final int rangeDays;
    public final long avgForegroundSeconds;
    public final long medianForegroundSeconds;
    public final long userDays;
    /**
     * Both lists fall back to EmptyList.INSTANCE when absent from the input.
     */
    public final List byPlatform;
    public final List trend;
    /**
     * Boxed and nullable; it stays null when absent, unlike the four required numbers.
     */
    public final Long desktopBackgroundAvgSeconds;

    public UsageDurationSummary(int mask, int rangeDays, long avgForegroundSeconds, long medianForegroundSeconds, long userDays, List byPlatform, List trend, Long desktopBackgroundAvgSeconds) {
        // The first four fields are required.
        if (15 != (mask & 0xf)) {
            StateFactory.throwMissingFields(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rangeDays = rangeDays;
        this.avgForegroundSeconds = avgForegroundSeconds;
        this.medianForegroundSeconds = medianForegroundSeconds;
        this.userDays = userDays;
        // The same EmptyList instance is the default for both lists, and serialize compares
        // against it.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.byPlatform = (mask & 0x10) != 0 ? byPlatform : emptyList;
        this.trend = (mask & 0x20) != 0 ? trend : emptyList;
        this.desktopBackgroundAvgSeconds = (mask & 0x40) != 0 ? desktopBackgroundAvgSeconds : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageDurationSummary)) {
            return false;
        }
        UsageDurationSummary usageDurationSummary = (UsageDurationSummary) obj;
        // The four primitive fields are compared with ==, the two lists and the desktop average
        // through Objects2.areEqual.
        return this.rangeDays == usageDurationSummary.rangeDays && this.avgForegroundSeconds == usageDurationSummary.avgForegroundSeconds && this.medianForegroundSeconds == usageDurationSummary.medianForegroundSeconds && this.userDays == usageDurationSummary.userDays && Objects2.areEqual(this.byPlatform, usageDurationSummary.byPlatform) && Objects2.areEqual(this.trend, usageDurationSummary.trend) && Objects2.areEqual(this.desktopBackgroundAvgSeconds, usageDurationSummary.desktopBackgroundAvgSeconds);
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(rangeDays) * 31, then passes 31 to the Utils helpers to
        // fold in the three longs and the two lists in field order. The desktop average's hash, or
        // 0 when null, is added last. The fields match those compared in equals.
        int combineHash = Utils.combineHash(Utils.combineHash(Utils.combineLongHash(Utils.combineLongHash(Utils.combineLongHash(Integer.hashCode(this.rangeDays) * 31, 31, this.avgForegroundSeconds), 31, this.medianForegroundSeconds), 31, this.userDays), 31, this.byPlatform), 31, this.trend);
        Long desktopBackgroundAvgSeconds = this.desktopBackgroundAvgSeconds;
        return combineHash + (desktopBackgroundAvgSeconds == null ? 0 : desktopBackgroundAvgSeconds.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all seven fields in declaration order.
        StringBuilder sb = new StringBuilder("UsageDurationSummary(rangeDays=");
        sb.append(this.rangeDays);
        sb.append(", avgForegroundSeconds=");
        sb.append(this.avgForegroundSeconds);
        sb.append(", medianForegroundSeconds=");
        sb.append(this.medianForegroundSeconds);
        sb.append(", userDays=");
        sb.append(this.userDays);
        sb.append(", byPlatform=");
        sb.append(this.byPlatform);
        sb.append(", trend=");
        sb.append(this.trend);
        sb.append(", desktopBackgroundAvgSeconds=");
        sb.append(this.desktopBackgroundAvgSeconds);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements: the first four are flagged false and the last three true, matching
            // the constructor, which requires bits 0 to 3 and defaults the rest.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.UsageDurationSummary", INSTANCE, 7);
            recordDescriptor.addElement("rangeDays", false);
            recordDescriptor.addElement("avgForegroundSeconds", false);
            recordDescriptor.addElement("medianForegroundSeconds", false);
            recordDescriptor.addElement("userDays", false);
            recordDescriptor.addElement("byPlatform", true);
            recordDescriptor.addElement("trend", true);
            recordDescriptor.addElement("desktopBackgroundAvgSeconds", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UsageDurationSummary) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializers = UsageDurationSummary.lazySerializers;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Order follows the descriptor: an int, three longs, the two list serializers resolved
            // from lazySerializers slots 4 and 5, and a nullable long for the desktop average.
            return new KSerializer[]{IntSerializer.INSTANCE, longSerializer, longSerializer, longSerializer, (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue(), ComposeUtils2.makeNullable(longSerializer)};
        }

        @Override
        public final UsageDurationSummary deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The array is fetched once and indexed by element number in the switch below.
            LazyValue[] serializers = UsageDurationSummary.lazySerializers;
            // These zeros are placeholders only; if a required element never arrives, the
            // constructor's mask check throws instead of keeping them.
            int rangeDays = 0;
            long avgForegroundSeconds = 0L;
            long medianForegroundSeconds = 0L;
            long userDays = 0L;
            List byPlatform = null;
            List trend = null;
            Long desktopBackgroundAvgSeconds = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        rangeDays = beginStructure.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        avgForegroundSeconds = beginStructure.decodeLongElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        medianForegroundSeconds = beginStructure.decodeLongElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        userDays = beginStructure.decodeLongElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        // The list serializer comes from slot 4, and the previously read list is
                        // passed as the old value if the key repeats.
                        byPlatform = (List) beginStructure.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), byPlatform);
                        mask |= 16;
                        continue;
                    case 5:
                        trend = (List) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), trend);
                        mask |= 32;
                        continue;
                    case 6:
                        // The only nullable element, so it is read with
                        // decodeNullableSerializableElement and LongSerializer.
                        desktopBackgroundAvgSeconds = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, desktopBackgroundAvgSeconds);
                        mask |= 64;
                        continue;
                    default:
                        // Any index outside 0..6 is passed to ErrorReporter.reportUnknownField and
                        // no summary is built.
                        ErrorReporter.reportUnknownField(index);
                        return null;
                }
            }
            beginStructure.endStructure(descriptor);
            // Required-field checking and the list and null defaults all happen in the
            // constructor, driven by the mask.
            return new UsageDurationSummary(mask, rangeDays, avgForegroundSeconds, medianForegroundSeconds, userDays, byPlatform, trend, desktopBackgroundAvgSeconds);
        }

        public final void serialize(Encoder encoder, UsageDurationSummary usageDurationSummary) {
            encoder.getClass();
            usageDurationSummary.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(descriptor);
            LazyValue[] serializers = UsageDurationSummary.lazySerializers;
            // The four required numbers are written unconditionally, in index order.
            beginStructure.encodeIntElement(0, usageDurationSummary.rangeDays, descriptor);
            beginStructure.encodeLongElement(descriptor, 1, usageDurationSummary.avgForegroundSeconds);
            beginStructure.encodeLongElement(descriptor, 2, usageDurationSummary.medianForegroundSeconds);
            beginStructure.encodeLongElement(descriptor, 3, usageDurationSummary.userDays);
            // Lists equal to the empty default are written only when defaults are encoded.
            boolean encodeDefaults = beginStructure.shouldEncodeDefaults(descriptor);
            EmptyList emptyList = EmptyList.INSTANCE;
            // Example: a byPlatform that Objects2.areEqual finds equal to EmptyList.INSTANCE is
            // skipped. Decoding then finds no bit 0x10, and the constructor puts
            // EmptyList.INSTANCE back.
            if (encodeDefaults || !Objects2.areEqual(usageDurationSummary.byPlatform, emptyList)) {
                beginStructure.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), usageDurationSummary.byPlatform);
            }
            // trend follows the same rule with its serializer from slot 5.
            if (beginStructure.shouldEncodeDefaults(descriptor) || !Objects2.areEqual(usageDurationSummary.trend, emptyList)) {
                beginStructure.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), usageDurationSummary.trend);
            }
            // The desktop average is skipped when null unless defaults are requested; an absent
            // key decodes back to null.
            if (beginStructure.shouldEncodeDefaults(descriptor) || usageDurationSummary.desktopBackgroundAvgSeconds != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, usageDurationSummary.desktopBackgroundAvgSeconds);
            }
            // Closes the structure once all seven elements have been considered.
            beginStructure.endStructure(descriptor);
        }
    }
}
