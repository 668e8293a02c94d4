/*
 * Describes one recorded server error occurrence and converts it to and from a serialized form.
 * Each record holds a timestamp, an integer status and six optional strings for route, user,
 * request, platform and version details. The nested serializer decodes elements in any order, sets
 * bit 1 << index for each one seen and passes that mask to the constructor. The constructor
 * requires at and status and turns each missing string into null. Encoding writes at and status
 * every time and skips each null string unless the encoder asks for defaults. Element indices 0 to
 * 7 are shared by the descriptor, the decode switch, the encode calls and childSerializers, so
 * they must change together.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 异常样本。
 *
 * @property at 该样本发生时间戳
 * @property route 路由 / 操作，可为 null
 * @property status HTTP 状态码
 * @property userId 触发用户 id
 * @property requestId 触发请求的 requestId
 * @property platform 客户端平台
 * @property appVersion 客户端版本
 * @property serverVersion 服务端版本
 */
@WithSerializer
public final class ServerErrorSample {
    /**
     * Required, so any successfully decoded sample has it set from the input.
     */
    public final long at;

    public final  /* nullable */ String route;

    /**
     * Required like at, and decoded as a plain int element instead of through a nullable
     * serializer.
     */
    public final int status;

    public final  /* nullable */ String userId;

    public final  /* nullable */ String requestId;

    public final  /* nullable */ String platform;

    public final  /* nullable */ String appVersion;

    public final  /* nullable */ String serverVersion;

    // seenMask 的各位标记反序列化时出现过的属性；at 与 status 必须出现，其余缺省为 null
    public ServerErrorSample(
            int seenMask,
            long at,
            /* nullable */ String route,
            int status,
            /* nullable */ String userId,
            /* nullable */ String requestId,
            /* nullable */ String platform,
            /* nullable */ String appVersion,
            /* nullable */ String serverVersion
    ) {
        // The value 5 covers bits 1 and 4, the required at and status. For example, a mask of 3
        // (at and route only) gives 3 & 5 = 1, so construction fails with a missing-field error,
        // while 0x85 (at, status and serverVersion) passes.
        if (5 != (seenMask & 5)) {
            StateFactory.throwMissingFieldException(seenMask, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.at = at;
        // Each optional string has its own bit: 2 for route, and 8 through 0x80 for userId through
        // serverVersion. An unset bit forces null whatever argument was passed.
        if ((seenMask & 2) == 0) {
            this.route = null;
        } else {
            this.route = route;
        }
        this.status = status;
        if ((seenMask & 8) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seenMask & 0x10) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
        if ((seenMask & 0x20) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seenMask & 0x40) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((seenMask & 0x80) == 0) {
            this.serverVersion = null;
            return;
        }
        this.serverVersion = serverVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerErrorSample)) {
            return false;
        }
        ServerErrorSample that = (ServerErrorSample) o;
        if (this.at != that.at) {
            return false;
        }
        if (!Objects2.equal(this.route, that.route)) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (!Objects2.equal(this.userId, that.userId)) {
            return false;
        }
        if (!Objects2.equal(this.requestId, that.requestId)) {
            return false;
        }
        if (!Objects2.equal(this.platform, that.platform)) {
            return false;
        }
        if (!Objects2.equal(this.appVersion, that.appVersion)) {
            return false;
        }
        if (!Objects2.equal(this.serverVersion, that.serverVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.at) * 31;
        result = (result + (this.route == null ? 0 : this.route.hashCode())) * 31;
        // Status is folded in through Utils.mixIntHash after route, with the same multiplier 31 as
        // the other fields.
        result = Utils.mixIntHash(this.status, result, 31);
        result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        result = (result + (this.requestId == null ? 0 : this.requestId.hashCode())) * 31;
        result = (result + (this.platform == null ? 0 : this.platform.hashCode())) * 31;
        result = (result + (this.appVersion == null ? 0 : this.appVersion.hashCode())) * 31;
        return result + (this.serverVersion != null ? this.serverVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ServerErrorSample(at=" + this.at + ", route=" + this.route + ", status=" + this.status
            + ", userId=" + this.userId + ", requestId=" + this.requestId + ", platform=" + this.platform
            + ", appVersion=" + this.appVersion + ", serverVersion=" + this.serverVersion + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
            LongSerializer.INSTANCE,
            ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
            IntSerializer.INSTANCE,
            ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
            ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
            ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
            ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
            ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
        };
        }

        @Override
        public final ServerErrorSample deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            int index;
            int bitCache = 0;
            // The placeholder 0 for at and for status never survives, because the constructor
            // rejects any mask that lacks either of their bits.
            long at = 0L;
            String route = null;
            int status = 0;
            String userId = null;
            String requestId = null;
            String platform = null;
            String appVersion = null;
            String serverVersion = null;

            decodeLoop:
            while (true) {
                // Each case sets the bit 1 << index for the element it read, so bitCache matches
                // the bit layout the constructor checks.
                switch (index=dec.decodeElementIndex(descriptor)) {
                    case 0:
                    at = dec.decodeLongElement(descriptor,0);
                    bitCache|=1;
                    break;
                    case 1:
                    route = (String) dec.decodeNullableSerializableElement(descriptor,1,StringSerializer.INSTANCE,route);
                    bitCache|=2;
                    break;
                    case 2:
                    status = dec.decodeIntElement(descriptor,2);
                    bitCache|=4;
                    break;
                    case 3:
                    userId = (String) dec.decodeNullableSerializableElement(descriptor,3,StringSerializer.INSTANCE,userId);
                    bitCache|=8;
                    break;
                    case 4:
                    requestId = (String) dec.decodeNullableSerializableElement(descriptor,4,StringSerializer.INSTANCE,requestId);
                    bitCache|=16;
                    break;
                    case 5:
                    platform = (String) dec.decodeNullableSerializableElement(descriptor,5,StringSerializer.INSTANCE,platform);
                    bitCache|=32;
                    break;
                    case 6:
                    appVersion = (String) dec.decodeNullableSerializableElement(descriptor,6,StringSerializer.INSTANCE,appVersion);
                    bitCache|=64;
                    break;
                    case 7:
                    serverVersion = (String) dec.decodeNullableSerializableElement(descriptor,7,StringSerializer.INSTANCE,serverVersion);
                    bitCache|=128;
                    break;
                    case -1:
                    break decodeLoop;
                    default:
                    ErrorReporter.reportInvalidIndex(index);
                    return null;
                }
            }
            dec.endStructure(descriptor);
            return new ServerErrorSample(bitCache,at,route,status,userId,requestId,platform,appVersion,serverVersion);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ServerErrorSample) obj);
        }

        public final void serialize(Encoder encoder, ServerErrorSample obj) {
            SerialDescriptor beanDesc = getDescriptor();
            CompositeElementEncoder encoder2 = encoder.beginStructure(beanDesc);
            // The two required primitives are written unconditionally, while each nullable string
            // is left out when null unless defaults are requested.
            encoder2.encodeLongElement(beanDesc,0,obj.at);
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.route!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,1,StringSerializer.INSTANCE,obj.route);
            }
            // This call takes its arguments as index, value, descriptor, unlike encodeLongElement
            // above, which takes the descriptor first.
            encoder2.encodeIntElement(2,obj.status,beanDesc);
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.userId!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,3,StringSerializer.INSTANCE,obj.userId);
            }
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.requestId!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,4,StringSerializer.INSTANCE,obj.requestId);
            }
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.platform!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,5,StringSerializer.INSTANCE,obj.platform);
            }
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.appVersion!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,6,StringSerializer.INSTANCE,obj.appVersion);
            }
            if(encoder2.shouldEncodeElementDefault(beanDesc)||obj.serverVersion!=null) {
                encoder2.encodeNullableSerializableElement(beanDesc,7,StringSerializer.INSTANCE,obj.serverVersion);
            }
            encoder2.endStructure(beanDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.ServerErrorSample",INSTANCE,8);
            // Only at and status are added with false, the required flag matching mask 5 in the
            // constructor; the six strings are all optional.
            recordDescriptor.addElement("at",false);recordDescriptor.addElement("route",true);recordDescriptor.addElement("status",false);recordDescriptor.addElement("userId",true);recordDescriptor.addElement("requestId",true);recordDescriptor.addElement("platform",true);recordDescriptor.addElement("appVersion",true);recordDescriptor.addElement("serverVersion",true);
            descriptor = recordDescriptor;
        }
    }
}
