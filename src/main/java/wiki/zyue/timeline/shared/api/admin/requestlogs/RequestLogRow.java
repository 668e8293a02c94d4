/*
 * Holds one request log entry as an immutable value and carries its own serializer. Decoding runs
 * through $serializer.deserialize, which reads the twelve elements in whatever order the decoder
 * yields them and records each one in the seen bit mask. It then hands everything to the
 * mask-taking constructor, which rejects a row missing any required element and sets absent
 * optional ones to null. Encoding walks the same element indices in order and leaves out null
 * optional strings unless the encoder asks for defaults. The descriptor built in the static block
 * fixes every element's index, so the descriptor, childSerializers, deserialize and serialize must
 * all keep the same order.
 */
package wiki.zyue.timeline.shared.api.admin.requestlogs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class RequestLogRow {
    public static final Companion Companion = new Companion();

    public final String requestId;
    public final long at;
    public final String userId;
    public final String nickname;
    public final String route;
    public final int status;
    public final int durationMs;
    public final String platform;
    public final String appVersion;
    public final String deviceShort;
    public final String ipMasked;
    public final String errorCode;

    /**
     * Bit i of seen stands for descriptor element i, as set in deserialize: 1 for requestId, 2 for
     * at, 4 for userId and so on up to 2048 for errorCode. An optional argument is used only when
     * its bit is set, so a placeholder passed for an absent element never reaches a field.
     */
    public RequestLogRow(int seen, String requestId, long at, String userId, String nickname, String route, int status, int durationMs, String platform, String appVersion, String deviceShort, String ipMasked, String errorCode) {
        // Each bit of seen marks a decoded element; the required ones must all be set.
        if (115 != (seen & 0x73)) {
            // Receives the raw mask, the required mask and the descriptor; the throw after it ends
            // the constructor, so no field is assigned on this path.
            StateFactory.throwMissingFields(seen, 115, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are copied unchanged, since the mask check above has confirmed the
        // decoder delivered them.
        this.requestId = requestId;
        this.at = at;
        // Each optional string falls back to null when its bit is clear. This matches serialize,
        // which omits a null optional element, so an omitted element decodes back to the same
        // null.
        if ((seen & 4) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seen & 8) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        this.route = route;
        this.status = status;
        this.durationMs = durationMs;
        if ((seen & 0x80) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((seen & 0x100) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((seen & 0x200) == 0) {
            this.deviceShort = null;
        } else {
            this.deviceShort = deviceShort;
        }
        if ((seen & 0x400) == 0) {
            this.ipMasked = null;
        } else {
            this.ipMasked = ipMasked;
        }
        if ((seen & 0x800) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch. String
     * fields go through Objects2.equal, while the long and the two ints are compared with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestLogRow)) return false;
        RequestLogRow row = (RequestLogRow) other;
        return !Objects2.equal(this.requestId, row.requestId)
            ? false
            : this.at != row.at
            ? false
            : !Objects2.equal(this.userId, row.userId)
            ? false
            : !Objects2.equal(this.nickname, row.nickname)
            ? false
            : !Objects2.equal(this.route, row.route)
            ? false
            : this.status != row.status
            ? false
            : this.durationMs != row.durationMs
            ? false
            : !Objects2.equal(this.platform, row.platform)
            ? false
            : !Objects2.equal(this.appVersion, row.appVersion)
            ? false
            : !Objects2.equal(this.deviceShort, row.deviceShort)
            ? false
            : !Objects2.equal(this.ipMasked, row.ipMasked)
            ? false
            : !Objects2.equal(this.errorCode, row.errorCode)
            ? false
            : true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from requestId's
        // hash. Each nullable field contributes 0 when null, and errorCode is added last without a
        // further multiply. requestId is dereferenced directly, which relies on the constructor
        // having required it.
        int result = Utils.accumulateLongHash(this.requestId.hashCode() * 31, 31, this.at);
        result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        result = Utils.accumulateStringHash((result + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31, 31, this.route);
        result = Utils.accumulateIntHash(this.status, result, 31);
        result = Utils.accumulateIntHash(this.durationMs, result, 31);
        result = (result + (this.platform == null ? 0 : this.platform.hashCode())) * 31;
        result = (result + (this.appVersion == null ? 0 : this.appVersion.hashCode())) * 31;
        result = (result + (this.deviceShort == null ? 0 : this.deviceShort.hashCode())) * 31;
        result = (result + (this.ipMasked == null ? 0 : this.ipMasked.hashCode())) * 31;
        return result + (this.errorCode == null ? 0 : this.errorCode.hashCode());
    }

    @Override
    public final String toString() {
        // Builds a text of the form RequestLogRow(requestId=..., at=..., ...) that lists every
        // field with its label in declaration order.
        StringBuilder builder = Utils.newBuilder(this.at, "RequestLogRow(requestId=", this.requestId, ", at=");
        ResourceUtils.appendAll(builder, ", userId=", this.userId, ", nickname=", this.nickname);
        builder.append(", route=");
        builder.append(this.route);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", platform=");
        builder.append(this.platform);
        ResourceUtils.appendAll(builder, ", appVersion=", this.appVersion, ", deviceShort=", this.deviceShort);
        ResourceUtils.appendAll(builder, ", ipMasked=", this.ipMasked, ", errorCode=", this.errorCode);
        return builder.append(")").toString();
    }

    /**
     * Singleton serializer handed out by Companion.serializer. Its descriptor is shared by
     * deserialize, serialize and the constructor's missing-field report.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element count 12 must match the number of addElement calls, and each call's
            // position becomes that element's index. The flag is true for exactly the elements
            // whose bit lies outside the required mask: userId, nickname, and platform through
            // errorCode.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.requestlogs.RequestLogRow", INSTANCE, 12);
            serialDesc.addElement("requestId", false);
            serialDesc.addElement("at", false);
            serialDesc.addElement("userId", true);
            serialDesc.addElement("nickname", true);
            serialDesc.addElement("route", false);
            serialDesc.addElement("status", false);
            serialDesc.addElement("durationMs", false);
            serialDesc.addElement("platform", true);
            serialDesc.addElement("appVersion", true);
            serialDesc.addElement("deviceShort", true);
            serialDesc.addElement("ipMasked", true);
            serialDesc.addElement("errorCode", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        /**
         * Lists the serializers in descriptor index order. The optional strings are wrapped as
         * nullable, while the required strings, the long and the two ints are not.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(string), ComposeUtils2.makeNullable(string), string, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ComposeUtils2.makeNullable(string), ComposeUtils2.makeNullable(string), ComposeUtils2.makeNullable(string), ComposeUtils2.makeNullable(string), ComposeUtils2.makeNullable(string)};
        }

        @Override
        public final RequestLogRow deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Primitive locals start at 0 and strings at null. If a required element never
            // arrives, these placeholders reach the constructor, whose mask check rejects them.
            int seen = 0;
            long at = 0L;
            int status = 0;
            int durationMs = 0;
            String requestId = null;
            String userId = null;
            String nickname = null;
            String route = null;
            String platform = null;
            String appVersion = null;
            String deviceShort = null;
            String ipMasked = null;
            String errorCode = null;
            boolean loop = true;
            while (loop) {
                // The decoder may return indices in any order and may skip optional ones; -1 ends
                // the loop.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        requestId = composite.decodeStringElement(serialDescriptor, 0);
                        // Each case stores its value and sets bit 1 << index; for example index 4
                        // (route) sets 16 and index 11 (errorCode) sets 2048.
                        seen |= 1;
                        break;
                    case 1:
                        at = composite.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Optional strings are read through decodeSerializableElement, with the
                        // current local passed as the previous value, while required strings use
                        // decodeStringElement.
                        userId = (String) composite.decodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userId);
                        seen |= 4;
                        break;
                    case 3:
                        nickname = (String) composite.decodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, nickname);
                        seen |= 8;
                        break;
                    case 4:
                        route = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        status = composite.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        durationMs = composite.decodeIntElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        platform = (String) composite.decodeSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, platform);
                        seen |= 128;
                        break;
                    case 8:
                        appVersion = (String) composite.decodeSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, appVersion);
                        seen |= 256;
                        break;
                    case 9:
                        deviceShort = (String) composite.decodeSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, deviceShort);
                        seen |= 512;
                        break;
                    case 10:
                        ipMasked = (String) composite.decodeSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, ipMasked);
                        seen |= 1024;
                        break;
                    case 11:
                        errorCode = (String) composite.decodeSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, errorCode);
                        seen |= 2048;
                        break;
                    default:
                        // An index outside 0 to 11 is reported, and decoding then returns null
                        // instead of a row without reaching endStructure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            // Runs only after the decoder signals -1, closing the structure opened by
            // beginStructure before the row is built.
            composite.endStructure(serialDescriptor);
            return new RequestLogRow(seen, requestId, at, userId, nickname, route, status, durationMs, platform, appVersion, deviceShort, ipMasked, errorCode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RequestLogRow) value);
        }

        /**
         * Writes the elements in index order between beginStructure and endStructure, and always
         * writes the required ones.
         */
        public final void serialize(Encoder encoder, RequestLogRow value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.requestId);
            composite.encodeLongElement(serialDescriptor, 1, value.at);
            // An optional string is written when it is non-null or when the encoder asks for
            // defaults. A skipped null comes back as null through the constructor's missing-bit
            // branch.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.userId != null) {
                composite.encodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.userId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.nickname != null) {
                composite.encodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.nickname);
            }
            composite.encodeStringElement(serialDescriptor, 4, value.route);
            composite.encodeIntElement(5, value.status, serialDescriptor);
            composite.encodeIntElement(6, value.durationMs, serialDescriptor);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.platform != null) {
                composite.encodeSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.platform);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.appVersion != null) {
                composite.encodeSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.appVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.deviceShort != null) {
                composite.encodeSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.deviceShort);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.ipMasked != null) {
                composite.encodeSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, value.ipMasked);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.errorCode != null) {
                composite.encodeSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.errorCode);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    /**
     * Static entry point that returns the shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
