/*
 * Carries the whole admin API key page, a summary plus four lists, and serializes it through the
 * nested $serializer. The list serializers live in the static lazySerializers array, indexed by
 * descriptor element, and childSerializers, deserialize and serialize all read the same entries
 * through getValue. Decoding records each element read as a bit. The constructor then demands
 * summary and trend and substitutes the shared EmptyList for keys, users or endpoints when any of
 * them is absent. Encoding mirrors this by skipping a list equal to that empty default unless the
 * encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

/** API Key 管理页响应：汇总、趋势、Key、用户与接口五部分 */
@WithSerializer
public final class ApiKeysPageResponse {
    public static final Companion Companion = new Companion();
    /** 各列表字段的序列化器，按字段下标延迟创建；下标 0 不用 */
    public static final LazyValue[] lazySerializers;
    public final ApiKeySummary summary;
    public final List trend;
    public final List keys;
    public final List users;
    public final List endpoints;

    static {
        SerializerSupplier trendSupplier = new SerializerSupplier(4);
        LazyMode mode = LazyMode.PUBLICATION;
        // Slots 1 to 4 line up with the descriptor elements trend, keys, users and endpoints. Slot
        // 0 is null because summary uses ApiKeySummary.$serializer directly; calling getValue on
        // slot 0 would throw NullPointerException.
        lazySerializers = new LazyValue[]{null, StateFactory.lazy(mode, trendSupplier), StateFactory.lazy(mode, new SerializerSupplier(5)), StateFactory.lazy(mode, new SerializerSupplier(6)), StateFactory.lazy(mode, new SerializerSupplier(7))};
    }

    /**
     * seenFields is the bit mask from deserialize: bit 0 is summary, bit 1 is trend, and bits 2 to
     * 4 are keys, users and endpoints.
     */
    public ApiKeysPageResponse(int seenFields, ApiKeySummary aggregationResult, List trendPoints,
                               List list, List list2, List list3) {
        // summary 与 trend 必须出现，其余缺省为空列表
        if (3 != (seenFields & 3)) {
            // For example, a payload with only summary and keys gives seenFields 5, which masks to
            // 1, so construction stops here with trend missing.
            StateFactory.throwMissingFields(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // Throwing null ensures no instance is built if the helper returns.
            throw null;
        }
        this.summary = aggregationResult;
        this.trend = trendPoints;
        // One shared EmptyList instance stands in for every absent list. It is also the value
        // serialize compares against when deciding whether to omit a list.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seenFields & 4) == 0) {
            this.keys = emptyList;
        } else {
            this.keys = list;
        }
        if ((seenFields & 8) == 0) {
            this.users = emptyList;
        } else {
            this.users = list2;
        }
        if ((seenFields & 0x10) == 0) {
            this.endpoints = emptyList;
            return;
        }
        this.endpoints = list3;
    }

    @Override
    public final String toString() {
        return "ApiKeysPageResponse(summary=" + this.summary + ", trend=" + this.trend + ", keys=" + this.keys + ", users=" + this.users + ", endpoints=" + this.endpoints + ")";
    }

    @Override
    public final int hashCode() {
        // summary is dereferenced without a null test, so this relies on the constructor having
        // received a non-null summary. The lists are folded in field order with multiplier 31, and
        // endpoints is added last.
        int result = Utils.addHash(Utils.addHash(Utils.addHash(this.summary.hashCode() * 31, 31, this.trend), 31, this.keys), 31, this.users);
        return this.endpoints.hashCode() + result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiKeysPageResponse)) {
            return false;
        }
        ApiKeysPageResponse apiKeysPageResponse = (ApiKeysPageResponse)object;
        if (!Objects2.areEqual(this.summary, apiKeysPageResponse.summary)) {
            return false;
        }
        if (!Objects2.areEqual(this.trend, apiKeysPageResponse.trend)) {
            return false;
        }
        if (!Objects2.areEqual(this.keys, apiKeysPageResponse.keys)) {
            return false;
        }
        if (!Objects2.areEqual(this.users, apiKeysPageResponse.users)) {
            return false;
        }
        return Objects2.areEqual(this.endpoints, apiKeysPageResponse.endpoints);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer
    implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.ApiKeysPageResponse", INSTANCE, 5);
            recordDescriptor.addElement("summary", false);
            recordDescriptor.addElement("trend", false);
            recordDescriptor.addElement("keys", true);
            recordDescriptor.addElement("users", true);
            recordDescriptor.addElement("endpoints", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApiKeysPageResponse) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 1 to 4 yield the list serializers, and each position in the returned array
            // equals its descriptor index.
            LazyValue[] lazySerializers = ApiKeysPageResponse.lazySerializers;
            return new KSerializer[]{ApiKeySummary.$serializer.INSTANCE, (KSerializer)lazySerializers[1].getValue(), (KSerializer)lazySerializers[2].getValue(), (KSerializer)lazySerializers[3].getValue(), (KSerializer)lazySerializers[4].getValue()};
        }

        @Override
        public final ApiKeysPageResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = ApiKeysPageResponse.lazySerializers;
            // n2 stays 1 until decodeElementIndex reports -1; n gathers the seen-field bits passed
            // to the constructor.
            int n2 = 1;
            int n = 0;
            ApiKeySummary summary = null;
            List trend = null;
            List keys = null;
            List users = null;
            List endpoints = null;
            while (n2 != 0) {
                int n3 = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (n3) {
                    case 0: {
                        // The previous value is passed back, so a repeated element is decoded with
                        // it available.
                        summary = (ApiKeySummary) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ApiKeySummary.$serializer.INSTANCE, summary);
                        n |= 1;
                        break;
                    }
                    case 1: {
                        // The same lazy slot is used here as in serialize, so both directions
                        // share one list serializer per field.
                        trend = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer)lazySerializers[1].getValue(), trend);
                        n |= 2;
                        break;
                    }
                    case 2: {
                        keys = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer)lazySerializers[2].getValue(), keys);
                        n |= 4;
                        break;
                    }
                    case 3: {
                        users = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer)lazySerializers[3].getValue(), users);
                        n |= 8;
                        break;
                    }
                    case 4: {
                        endpoints = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer)lazySerializers[4].getValue(), endpoints);
                        n |= 0x10;
                        break;
                    }
                    case -1: {
                        n2 = 0;
                        break;
                    }
                    default: {
                        // Indices above 4 are reported as errors.
                        ErrorReporter.throwUnknownIndex(n3);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Lists that never appeared are still null here; the constructor uses the mask to swap
            // them for EmptyList.
            return new ApiKeysPageResponse(n, summary, trend, keys, users, endpoints);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiKeysPageResponse apiKeysPageResponse) {
            encoder.getClass();
            apiKeysPageResponse.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = ApiKeysPageResponse.lazySerializers;
            ApiKeySummary.$serializer summarySerializer = ApiKeySummary.$serializer.INSTANCE;
            ApiKeySummary apiKeySummary = apiKeysPageResponse.summary;
            List list = apiKeysPageResponse.endpoints;
            List list2 = apiKeysPageResponse.users;
            List list3 = apiKeysPageResponse.keys;
            // summary and trend are always written, since the constructor requires them on decode.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, summarySerializer, apiKeySummary);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer)lazySerializers[1].getValue(), apiKeysPageResponse.trend);
            // The defaults flag is read here for keys and queried again for users and endpoints.
            // In every case a list is written when defaults are wanted or when it differs from
            // EmptyList.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor);
            EmptyList emptyList = EmptyList.INSTANCE;
            // Omitting an empty list loses nothing: decoding leaves its bit clear and the
            // constructor restores EmptyList.
            if (encodeDefaults || !Objects2.areEqual(list3, emptyList)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer)lazySerializers[2].getValue(), list3);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(list2, emptyList)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer)lazySerializers[3].getValue(), list2);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(list, emptyList)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer)lazySerializers[4].getValue(), list);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
