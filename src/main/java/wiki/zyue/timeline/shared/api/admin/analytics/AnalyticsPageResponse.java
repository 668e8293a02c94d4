/*
 * Carries one admin analytics page payload (a day range, an optional platform filter, a KPI block,
 * several lists, a conversion block, a coverage flag and two optional summaries) and converts it
 * to and from a kotlinx.serialization encoding through the nested $serializer. Decoding walks the
 * element indices the decoder reports. It keeps each value in a local and sets one bit of a seen
 * mask per element, then passes everything to the mask-checking constructor, which rejects missing
 * required elements and leaves absent optional ones null. Encoding writes the elements in index
 * order and skips the three nullable ones when they are null, unless the encoder asks for
 * defaults. The lazySerializers array, the descriptor, the decode switch, the mask and
 * childSerializers all share the same 13-slot index order, so adding or moving a field means
 * changing all of them together.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CollectionUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyProviderFactory;
import unnamed.LazySafetyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.api.admin.support.ActivitySummary;
import wiki.zyue.timeline.shared.api.admin.support.UsageDurationSummary;

@WithSerializer
public final class AnalyticsPageResponse {
    /**
     * Static entry point whose serializer() hands out the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Serializers for the list-typed elements, indexed by element number. Slots 3 to 6, 8 and 9
     * are read through getValue() in deserialize, serialize and childSerializers. The null slots
     * belong to elements whose serializers are fixed singletons referenced directly. The array is
     * read by position, so its length and slot order must stay in step with the descriptor.
     */
    public static final LazyValue[] lazySerializers = new LazyValue[]{
            null,
            null,
            null,
            StateFactory.createLazy(LazySafetyMode.PUBLICATION, new LazyProviderFactory(8)),
            StateFactory.createLazy(LazySafetyMode.PUBLICATION, new LazyProviderFactory(9)),
            StateFactory.createLazy(LazySafetyMode.PUBLICATION, new LazyProviderFactory(10)),
            StateFactory.createLazy(LazySafetyMode.PUBLICATION, new LazyProviderFactory(11)),
            null,
            StateFactory.createLazy(LazySafetyMode.PUBLICATION, new LazyProviderFactory(12)),
            StateFactory.createLazy(LazySafetyMode.PUBLICATION, new LazyProviderFactory(13)),
            null,
            null,
            null};

    public final int rangeDays;
    /**
     * Element 1 and the only nullable string; it is null when the element was absent from the
     * input, and serialize leaves it out when null.
     */
    public final String platform;
    public final ActivityKpis kpis;
    public final List trend;
    public final List retention;
    public final List features;
    public final List funnel;
    public final Conversion conversion;

    public final List platforms;
    public final List versions;
    public final boolean lowCoverage;
    /**
     * Elements 11 and 12 are the optional summaries; each is null when not decoded and is omitted
     * from the output when null.
     */
    public final ActivitySummary activity;

    public final UsageDurationSummary usage;

    /**
     * Called by deserialize: seen must carry bit i for every element i that was decoded. Required
     * elements take their argument as is, while the optional ones fall back to null whenever their
     * bit is clear.
     */
    public AnalyticsPageResponse(int seen, int rangeDays, String platform, ActivityKpis kpis, List trend, List retention, List features, List funnel, Conversion conversion, List platforms, List versions, boolean lowCoverage, ActivitySummary activity, UsageDurationSummary usage) {
        // seen is the bit mask of decoded fields; all but platform, activity and usage are required
        if (2045 != (seen & 0x7fd)) {
            // For example, a payload missing only kpis yields seen 8187; masked with 0x7fd that
            // gives 2041, not 2045, so the missing fields are reported using the descriptor's
            // element names. A payload missing only platform yields 8189, which still masks to
            // 2045.
            StateFactory.throwMissingFields(seen, 2045, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rangeDays = rangeDays;
        // Bit 1 (value 2) marks platform as decoded; testing the bit rather than the argument
        // keeps the field null whenever the element never appeared.
        if ((seen & 2) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        this.kpis = kpis;
        this.trend = trend;
        this.retention = retention;
        this.features = features;
        this.funnel = funnel;
        this.conversion = conversion;
        this.platforms = platforms;
        this.versions = versions;
        this.lowCoverage = lowCoverage;
        // Bits 11 and 12 (0x800 and 0x1000) lie outside the required mask, so activity and usage
        // are optional in the same way as platform.
        if ((seen & 0x800) == 0) {
            this.activity = null;
        } else {
            this.activity = activity;
        }
        if ((seen & 0x1000) == 0) {
            this.usage = null;
        } else {
            this.usage = usage;
        }
    }

    /**
     * Value equality over all 13 fields in declaration order, returning at the first difference;
     * the int and boolean fields use != and the rest go through CollectionUtils2.equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalyticsPageResponse)) {
            return false;
        }
        AnalyticsPageResponse analyticsPageResponse = (AnalyticsPageResponse) o;

        if (this.rangeDays != analyticsPageResponse.rangeDays) {
            return false;
        }
        if (!CollectionUtils2.equal(this.platform, analyticsPageResponse.platform)) {
            return false;
        }
        if (!CollectionUtils2.equal(this.kpis, analyticsPageResponse.kpis)) {
            return false;
        }
        if (!CollectionUtils2.equal(this.trend, analyticsPageResponse.trend)) {
            return false;
        }
        if (!CollectionUtils2.equal(this.retention, analyticsPageResponse.retention)) {
            return false;
        }
        if (!CollectionUtils2.equal(this.features, analyticsPageResponse.features)) {
            return false;
        }
        if (!CollectionUtils2.equal(this.funnel, analyticsPageResponse.funnel)) {
            return false;
        }
        if (!CollectionUtils2.equal(this.conversion, analyticsPageResponse.conversion)) {
            return false;
        }
        if (!CollectionUtils2.equal(this.platforms, analyticsPageResponse.platforms)) {
            return false;
        }
        if (!CollectionUtils2.equal(this.versions, analyticsPageResponse.versions)) {
            return false;
        }
        if (this.lowCoverage != analyticsPageResponse.lowCoverage) {
            return false;
        }
        if (!CollectionUtils2.equal(this.activity, analyticsPageResponse.activity)) {
            return false;
        }
        return CollectionUtils2.equal(this.usage, analyticsPageResponse.usage);
    }

    /**
     * Folds the fields in the same order as equals, with 31 as the step multiplier, so every field
     * equals checks feeds the hash. The nullable platform, activity and usage contribute 0 when
     * null, while kpis and conversion are called directly, as they are among the required
     * elements.
     */
    @Override
    public final int hashCode() {
        return (Utils.combineBooleanHash(Utils.combineHash(Utils.combineHash((this.conversion.hashCode() + Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash((this.kpis.hashCode() + (Integer.hashCode(this.rangeDays) * 31 + (this.platform == null ? 0 : this.platform.hashCode())) * 31) * 31, 31, this.trend), 31, this.retention), 31, this.features), 31, this.funnel)) * 31, 31, this.platforms), 31, this.versions), 31, this.lowCoverage) + (this.activity == null ? 0 : this.activity.hashCode())) * 31 + (this.usage != null ? this.usage.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order; null optional fields print as null through string
     * concatenation.
     */
    @Override
    public final String toString() {
        return "AnalyticsPageResponse(rangeDays=" + this.rangeDays + ", platform=" + this.platform + ", kpis=" + this.kpis + ", trend=" + this.trend + ", retention=" + this.retention + ", features=" + this.features + ", funnel=" + this.funnel + ", conversion=" + this.conversion + ", platforms=" + this.platforms + ", versions=" + this.versions + ", lowCoverage=" + this.lowCoverage + ", activity=" + this.activity + ", usage=" + this.usage + ")";
    }

    /**
     * Stateless singleton that encodes and decodes AnalyticsPageResponse element by element
     * against the static descriptor; the constructor also uses INSTANCE for its descriptor when
     * reporting missing elements.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * Untyped bridge for the ObjectSerializer interface; the cast throws ClassCastException
         * for any other type.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AnalyticsPageResponse) o);
        }

        private $serializer() {}

        /**
         * Elements are read in whatever order the decoder reports them, so the locals start at
         * null, 0 or false and count only for elements whose seen bit gets set.
         */
        @Override
        public final AnalyticsPageResponse deserialize(Decoder decoder) {
            int index;
            // getClass() here serves only to throw NullPointerException on a null decoder.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

            LazyValue[] array = AnalyticsPageResponse.lazySerializers;
            int rangeDays = 0;
            boolean reading = true;
            int seen = 0;
            String platform = null;
            ActivityKpis kpis = null;
            List trend = null, retention = null, features = null, funnel = null;
            Conversion conversion = null;
            List platforms = null, versions = null;
            boolean lowCoverage = false;
            ActivitySummary activity = null;
            UsageDurationSummary usage = null;

            while (reading) {
                // decodeElementIndex gives the next element's descriptor index, or -1 once the
                // structure has no more elements; any other value ends decoding through
                // ErrorReporter.unknownIndex.
                switch (index = beginStructure.decodeElementIndex(serialDescriptor)) {
                    case 0 -> {
                        rangeDays = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                    case 1 -> {
                        // The current local is passed as the previous value, so when an element
                        // appears twice the later read replaces the earlier one; the bit is set
                        // either way.
                        platform = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, platform);
                        seen |= 2;
                    }
                    case 2 -> {
                        kpis = (ActivityKpis) beginStructure.decodeSerializableElement(serialDescriptor, 2, ActivityKpis.$serializer.INSTANCE, kpis);
                        seen |= 4;
                    }
                    case 3 -> {
                        // Each list element takes its serializer from the lazy slot with its own
                        // index: slot 3 serves trend, 4 retention, 5 features, 6 funnel, 8
                        // platforms and 9 versions.
                        trend = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) array[3].getValue(), trend);
                        seen |= 8;
                    }
                    case 4 -> {
                        retention = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) array[4].getValue(), retention);
                        seen |= 16;
                    }
                    case 5 -> {
                        features = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) array[5].getValue(), features);
                        seen |= 32;
                    }
                    case 6 -> {
                        funnel = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) array[6].getValue(), funnel);
                        seen |= 64;
                    }
                    case 7 -> {
                        conversion = (Conversion) beginStructure.decodeSerializableElement(serialDescriptor, 7, Conversion.$serializer.INSTANCE, conversion);
                        seen |= 128;
                    }
                    case 8 -> {
                        platforms = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) array[8].getValue(), platforms);
                        seen |= 256;
                    }
                    case 9 -> {
                        versions = (List) beginStructure.decodeSerializableElement(serialDescriptor, 9, (KSerializer) array[9].getValue(), versions);
                        seen |= 512;
                    }
                    case 10 -> {
                        lowCoverage = beginStructure.decodeBooleanElement(serialDescriptor, 10);
                        seen |= 1024;
                    }
                    case 11 -> {
                        activity = (ActivitySummary) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, ActivitySummary.$serializer.INSTANCE, activity);
                        seen |= 2048;
                    }
                    case 12 -> {
                        usage = (UsageDurationSummary) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, UsageDurationSummary.$serializer.INSTANCE, usage);
                        seen |= 4096;
                    }
                    // End of input: the loop exits, and the collected mask decides in the
                    // constructor whether anything required is missing.
                    case -1 -> {
                        reading = false;
                    }
                    // If ErrorReporter.unknownIndex returns normally, deserialize yields null
                    // without ending the structure.
                    default -> {
                        ErrorReporter.unknownIndex(index);
                        return null;
                    }
                }
            }
            // The structure is ended before construction, so a missing-field failure is raised
            // only after the whole structure has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new AnalyticsPageResponse(seen, rangeDays, platform, kpis, trend, retention, features, funnel, conversion, platforms, versions, lowCoverage, activity, usage);
        }

        /**
         * Writes every element in index order, the required ones unconditionally. Each nullable
         * one is written only when shouldEncodeElementDefault asks for defaults or its value is
         * non-null. An omitted null element still comes back as null, because deserialize then
         * leaves its bit clear and the constructor stores null.
         */
        public final void serialize(Encoder encoder, AnalyticsPageResponse analyticsPageResponse) {
            // getClass() on both arguments throws NullPointerException on null before any output
            // is written.
            encoder.getClass();
            analyticsPageResponse.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LazyValue[] array = AnalyticsPageResponse.lazySerializers;
            // The int writer takes index, value and then descriptor, while the other element
            // writers here take the descriptor first.
            beginStructure.encodeIntElement(0, analyticsPageResponse.rangeDays, serialDescriptor);
            // A null platform goes through the nullable writer only when the encoder wants
            // defaults; a non-null one is always written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || analyticsPageResponse.platform != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, analyticsPageResponse.platform);
            }
            beginStructure.encodeSerializableElement(serialDescriptor, 2, ActivityKpis.$serializer.INSTANCE, analyticsPageResponse.kpis);
            beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) array[3].getValue(), analyticsPageResponse.trend);
            beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) array[4].getValue(), analyticsPageResponse.retention);
            beginStructure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) array[5].getValue(), analyticsPageResponse.features);
            beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) array[6].getValue(), analyticsPageResponse.funnel);
            beginStructure.encodeSerializableElement(serialDescriptor, 7, Conversion.$serializer.INSTANCE, analyticsPageResponse.conversion);
            beginStructure.encodeSerializableElement(serialDescriptor, 8, (KSerializer) array[8].getValue(), analyticsPageResponse.platforms);
            beginStructure.encodeSerializableElement(serialDescriptor, 9, (KSerializer) array[9].getValue(), analyticsPageResponse.versions);
            beginStructure.encodeBooleanElement(serialDescriptor, 10, analyticsPageResponse.lowCoverage);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || analyticsPageResponse.activity != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, ActivitySummary.$serializer.INSTANCE, analyticsPageResponse.activity);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || analyticsPageResponse.usage != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, UsageDurationSummary.$serializer.INSTANCE, analyticsPageResponse.usage);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * One serializer per element in index order, with the three optional elements wrapped by
         * ComposeUtils2.makeNullable; it must agree with the element kinds serialize and
         * deserialize use.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] array = AnalyticsPageResponse.lazySerializers;
            return new KSerializer[]{IntSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ActivityKpis.$serializer.INSTANCE, (KSerializer) array[3].getValue(), (KSerializer) array[4].getValue(), (KSerializer) array[5].getValue(), (KSerializer) array[6].getValue(), Conversion.$serializer.INSTANCE, (KSerializer) array[8].getValue(), (KSerializer) array[9].getValue(), BooleanSerializer.INSTANCE, ComposeUtils2.makeNullable(ActivitySummary.$serializer.INSTANCE), ComposeUtils2.makeNullable(UsageDurationSummary.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CollectionUtils2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The singleton is created first and passed into the descriptor, which records the
            // serial name and an element count of 13.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.AnalyticsPageResponse", $serializer, 13);
            // Elements are added in index order; the flag is true for platform, activity and
            // usage, the same three elements the constructor's mask leaves optional.
            recordDescriptor.add("rangeDays", false);
            recordDescriptor.add("platform", true);
            recordDescriptor.add("kpis", false);
            recordDescriptor.add("trend", false);
            recordDescriptor.add("retention", false);
            recordDescriptor.add("features", false);
            recordDescriptor.add("funnel", false);
            recordDescriptor.add("conversion", false);
            recordDescriptor.add("platforms", false);
            recordDescriptor.add("versions", false);
            recordDescriptor.add("lowCoverage", false);
            recordDescriptor.add("activity", true);
            recordDescriptor.add("usage", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AnalyticsPageResponse.$serializer.INSTANCE;
        }
    }
}
