/*
 * Holds an activity summary: daily, weekly and monthly active counts, an optional day, and
 * per-platform and trend lists. It converts that summary through the nested $serializer. dau, wau
 * and mau must always be present; day, byPlatform and trend may be left out, and the constructor
 * then fills in null or an empty list. The serializer mirrors this. On write it skips an optional
 * element that still holds its default unless the output asks for defaults. On read, a skipped
 * element leaves its bit clear, so the constructor restores the same default. The list serializers
 * sit in the shared lazy array and are fetched at the same index by childSerializers, deserialize
 * and serialize.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.List;
import java.util.Objects;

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
import unnamed.Lazy;
import unnamed.LazyProviderFactory;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.ThreadSafetyMode;
import unnamed.WithSerializer;

// 活跃汇总：日/周/月活跃数，以及按平台拆分和趋势明细
@WithSerializer
public final class ActivitySummary {
    public static final Companion Companion = new Companion();
    // 列表字段的序列化器，按需延迟创建
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, StateFactory.lazy(ThreadSafetyMode.PUBLICATION, new LazyProviderFactory(1)), StateFactory.lazy(ThreadSafetyMode.PUBLICATION, new LazyProviderFactory(2))};
    public final String day;
    public final int dau;
    public final int wau;
    public final int mau;
    public final List byPlatform;
    public final List trend;

    /**
     * Example: input with only dau, wau, mau and trend gives seenFields 2|4|8|32 = 46. Since 46 &
     * 0xe is 14, the check passes. day becomes null because bit 0 is clear, byPlatform becomes the
     * empty list because bit 4 (0x10) is clear, and trend keeps the decoded value.
     */
    public ActivitySummary(int seenFields, String day, int dau, int wau, int mau, List byPlatform, List trend) {
        // seenFields 为已读取字段的位掩码；dau/wau/mau 必填，其余缺省时取默认值
        if (14 != (seenFields & 0xe)) {
            StateFactory.throwMissingFields(seenFields, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.day = null;
        } else {
            this.day = day;
        }
        this.dau = dau;
        this.wau = wau;
        this.mau = mau;
        // One shared empty-list instance is the default for both lists; serialize compares against
        // the same instance to decide whether to skip them.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seenFields & 0x10) == 0) {
            this.byPlatform = emptyList;
        } else {
            this.byPlatform = byPlatform;
        }
        if ((seenFields & 0x20) == 0) {
            this.trend = emptyList;
        } else {
            this.trend = trend;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivitySummary)) return false;
        ActivitySummary that = (ActivitySummary) other;
        if (!Objects.equals(day, that.day)) return false;
        if (dau != that.dau) return false;
        if (wau != that.wau) return false;
        if (mau != that.mau) return false;
        if (!Objects.equals(byPlatform, that.byPlatform)) return false;
        return Objects.equals(trend, that.trend);
    }

    @Override
    public int hashCode() {
        // day, byPlatform and trend may be null and hash as 0.
        int hash = ((day == null ? 0 : day.hashCode()) * 31) + dau;
        hash = 31 * hash + wau;
        hash = 31 * hash + mau;
        hash = 31 * hash + Objects.hashCode(byPlatform);
        hash = 31 * hash + Objects.hashCode(trend);
        return hash;
    }

    @Override
    public String toString() {
        return "ActivitySummary(day=" + day + ", dau=" + dau + ", wau=" + wau
                + ", mau=" + mau + ", byPlatform=" + byPlatform + ", trend=" + trend + ")";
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

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = serializers;
            // Slots 0 to 3 hold day as a nullable string, then three ints; slots 4 and 5 take the
            // list serializers from the lazy array, creating them on first use.
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializers[4].getValue(), (KSerializer) lazySerializers[5].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ActivitySummary deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.a(desc);
            Lazy[] lazySerializers = serializers;
            String day = null;
            int seenFields = 0;
            int dau = 0;
            int wau = 0;
            int mau = 0;
            List byPlatform = null;
            List trend = null;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(desc);

                switch (index) {
                    case -1 -> reading = false;
                    case 0 -> {
                        // The day read so far is passed as the previous value, so a repeated
                        // element receives it.
                        day = (String) input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, day);
                        seenFields |= 1;
                    }
                    case 1 -> {
                        dau = input.decodeIntElement(desc, 1);
                        seenFields |= 2;
                    }
                    case 2 -> {
                        wau = input.decodeIntElement(desc, 2);
                        seenFields |= 4;
                    }
                    case 3 -> {
                        mau = input.decodeIntElement(desc, 3);
                        seenFields |= 8;
                    }
                    case 4 -> {
                        // The list decoded so far goes in as the previous value, and the
                        // serializer comes from slot 4 of the lazy array, the same slot serialize
                        // uses.
                        byPlatform = (List) input.decodeNullableSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), byPlatform);
                        seenFields |= 16;
                    }
                    case 5 -> {
                        trend = (List) input.decodeNullableSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), trend);
                        seenFields |= 32;
                    }
                    // Any index besides -1 and 0 to 5 is reported through ErrorReporter and no
                    // summary is built.
                    default -> {
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                    }
                }
            }

            // Runs before the constructor, so a missing dau, wau or mau leads to the constructor's
            // exception only after the structure was read.
            input.endStructure(desc);
            return new ActivitySummary(seenFields, day, dau, wau, mau, byPlatform, trend);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ActivitySummary) value);
        }

        public void serialize(Encoder encoder, ActivitySummary value) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.a(desc);
            Lazy[] lazySerializers = serializers;
            // Skips element 0 when day is null and defaults are not requested; on read-back bit 0
            // stays clear and the constructor restores null, so the value survives a round trip.
            if (output.shouldEncodeElementDefault(desc) || value.day != null) {
                output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.day);
            }

            int dau = value.dau;
            List trend = value.trend;
            List byPlatform = value.byPlatform;
            // dau, wau and mau are written every time, even when zero, because the constructor
            // rejects input without them.
            output.encodeIntElement(1, dau, desc);
            output.encodeIntElement(2, value.wau, desc);
            output.encodeIntElement(3, value.mau, desc);
            // byPlatform is left out only when it equals the shared empty list and defaults are
            // not requested; reading such output back leaves bit 4 clear and yields the empty list
            // again. trend below follows the same rule with slot 5.
            if (output.shouldEncodeElementDefault(desc) || !Objects2.areEqual(byPlatform, EmptyList.INSTANCE)) {
                output.encodeNullableSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), byPlatform);
            }

            if (output.shouldEncodeElementDefault(desc) || !Objects2.areEqual(trend, EmptyList.INSTANCE)) {
                output.encodeNullableSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), trend);
            }

            output.endStructure(desc);
        }

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.ActivitySummary", INSTANCE, 6);
            // The true flags mark exactly day, byPlatform and trend, the elements whose bits lie
            // outside the constructor's 0xe mask.
            recordDescriptor.addElement("day", true);
            recordDescriptor.addElement("dau", false);
            recordDescriptor.addElement("wau", false);
            recordDescriptor.addElement("mau", false);
            recordDescriptor.addElement("byPlatform", true);
            recordDescriptor.addElement("trend", true);
            descriptor = recordDescriptor;
        }
    }
}
