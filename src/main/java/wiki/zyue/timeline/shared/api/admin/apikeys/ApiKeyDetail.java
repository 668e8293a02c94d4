/*
 * Bundles one API key row with an optional membership expiry and two lists, and converts them to
 * and from a four-element serialized structure. Element 1, memberUntil, is the only optional one.
 * The constructor leaves its bit out of the required mask and stores null when it is absent, and
 * serialize writes it only under the condition noted there. The key uses ApiKeyRow's own
 * serializer and the expiry uses a Long serializer. Both lists take their serializers from lazy
 * slots 2 and 3 of the serializers array, which childSerializers, deserialize and serialize share.
 * Decoding accepts elements in any order and tracks them with a bit mask.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyProviderFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.Utils;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.RuntimeShortcuts;
import unnamed.i6;

/**
 * API Key 详情：基本字段 + 近 7 天 + 今日按 route 拆分。
 */
@Serializable
public final class ApiKeyDetail {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 and required; always encoded and decoded with ApiKeyRow.$serializer.
     */
    public final ApiKeyRow key;
    /**
     * 会员到期时间戳；可选字段，缺省为 null。
     */
    public final Long memberUntil;
    /**
     * Element 2 and required; its serializer comes from serializers[2].
     */
    public final List last7Days;
    /**
     * Element 3 and required; its serializer comes from serializers[3].
     */
    public final List todayByRoute;
    /**
     * 各字段的子序列化器（延迟创建）；null 项表示该字段使用其他序列化器。
     */
    public static final Lazy[] serializers;

    /**
     * 供序列化器使用：bitMask 标记已读到的字段；除 memberUntil 外都必须存在。
     */
    public ApiKeyDetail(int bitMask, ApiKeyRow key, Long memberUntil, List last7Days, List todayByRoute) {
        // The required bits are 1 for key, 4 for last7Days and 8 for todayByRoute, which sum to
        // 13; bit 2 for memberUntil is left out. A mask of 13 passes with memberUntil absent. A
        // mask of 11 (key, memberUntil, todayByRoute) gives 11 & 13 = 9 and throws.
        if (13 != (bitMask & 13)) {
            RuntimeShortcuts.throwMissingFieldException(bitMask, 13, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        // When bit 2 is clear, null is stored whatever argument was passed, so a missing
        // memberUntil always ends up null.
        if ((bitMask & 2) == 0) {
            this.memberUntil = null;
        } else {
            this.memberUntil = memberUntil;
        }
        this.last7Days = last7Days;
        this.todayByRoute = todayByRoute;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiKeyDetail)) {
            return false;
        }
        ApiKeyDetail that = (ApiKeyDetail) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!KotlinIntrinsicsHelpers.areEqual(this.key, that.key)) {
            return false;
        } else if (!KotlinIntrinsicsHelpers.areEqual(this.memberUntil, that.memberUntil)) {
            return false;
        } else if (!KotlinIntrinsicsHelpers.areEqual(this.last7Days, that.last7Days)) {
            return false;
        } else if (!KotlinIntrinsicsHelpers.areEqual(this.todayByRoute, that.todayByRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null memberUntil contributes 0. The other three fields are dereferenced directly and
        // would throw NullPointerException if null.
        return Utils.addHash((this.key.hashCode() * 31 + (this.memberUntil == null ? 0 : this.memberUntil.hashCode())) * 31, 31, this.last7Days) + this.todayByRoute.hashCode();
    }

    @Override
    public String toString() {
        return "ApiKeyDetail(key=" + this.key + ", memberUntil=" + this.memberUntil + ", last7Days=" + this.last7Days + ", todayByRoute=" + this.todayByRoute + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The true flag marks "memberUntil" as optional, which is why bit 2 is missing from
            // the constructor's required mask of 13; the other three elements are required.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.ApiKeyDetail", INSTANCE, 4);
            $serialDesc.addElement("key", false);
            $serialDesc.addElement("memberUntil", true);
            $serialDesc.addElement("last7Days", false);
            $serialDesc.addElement("todayByRoute", false);
            descriptor = $serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] childSerializers = ApiKeyDetail.serializers;
            // The order follows descriptor indices 0 to 3, and the two list entries come from the
            // same lazy slots that serialize and deserialize read.
            return new KSerializer[]{ApiKeyRow.$serializer.INSTANCE, i6.getNullable(LongSerializer.INSTANCE), (KSerializer) childSerializers[2].getValue(), (KSerializer) childSerializers[3].getValue()};
        }

        @Override
        public final ApiKeyDetail deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] childSerializers = ApiKeyDetail.serializers;
            boolean seenItems = true;
            int bitMask = 0;
            ApiKeyRow vkey = null;
            // Stays null if element 1 never arrives; the constructor then forces null as well,
            // because bit 2 is unset.
            Long vmemberUntil = null;
            List vlast7Days = null;
            List vtodayByRoute = null;
            while (seenItems) {
                int next = input.decodeElementIndex(desc);
                switch (next) {
                    // -1：所有字段已读完
                    case -1:
                        seenItems = false;
                        break;
                    case 0:
                        vkey = (ApiKeyRow) input.decodeSerializableElement(desc, 0, ApiKeyRow.$serializer.INSTANCE, vkey);
                        bitMask |= 1;
                        break;
                    case 1:
                        // The nullable decode accepts an explicit null and still sets bit 2, so an
                        // explicit null and a missing element both end as null.
                        vmemberUntil = (Long) input.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, vmemberUntil);
                        bitMask |= 2;
                        break;
                    case 2:
                        vlast7Days = (List) input.decodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), vlast7Days);
                        bitMask |= 4;
                        break;
                    case 3:
                        vtodayByRoute = (List) input.decodeSerializableElement(desc, 3, (KSerializer) childSerializers[3].getValue(), vtodayByRoute);
                        bitMask |= 8;
                        break;
                    default:
                        // Any index beyond 0 to 3 is reported, and decoding returns null instead
                        // of a detail.
                        ErrorReporter.reportUnknownIndex(next);
                        return null;
                }
            }
            input.endStructure(desc);
            return new ApiKeyDetail(bitMask, vkey, vmemberUntil, vlast7Days, vtodayByRoute);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApiKeyDetail) value);
        }

        public final void serialize(Encoder encoder, ApiKeyDetail value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] childSerializers = ApiKeyDetail.serializers;
            ApiKeyRow.$serializer keySerializer = ApiKeyRow.$serializer.INSTANCE;
            ApiKeyRow key = value.key;
            Long memberUntil = value.memberUntil;
            // key is always written first, since it is required.
            output.encodeSerializableElement(desc, 0, keySerializer, key);
            // memberUntil 为 null 时，仅在编码器要求写出默认值时才输出
            if (output.z(desc) || memberUntil != null) {
                output.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, memberUntil);
            }
            // Both lists are always written after the optional element, keeping index order.
            output.encodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), value.last7Days);
            output.encodeSerializableElement(desc, 3, (KSerializer) childSerializers[3].getValue(), value.todayByRoute);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton.
            return $serializer.INSTANCE;
        }
    }

    static {
        // Slots 2 and 3 each get their own lazy holder with a separate factory instance. Slots 0
        // and 1 stay null because the key and memberUntil serializers are named directly in the
        // serializer methods.
        LazyProviderFactory lazyProviderFactory = new LazyProviderFactory(28);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{(Lazy) null, (Lazy) null, RuntimeShortcuts.lazy(mode, lazyProviderFactory), RuntimeShortcuts.lazy(mode, new LazyProviderFactory(29))};
    }
}
