/*
 * Lists the version-change rows of one device together with the user and device identifiers and an
 * optional platform, and converts it through the nested $serializer. Decoding tracks one bit per
 * element. The constructor demands userId, deviceId and rows and sets platform to null when it was
 * absent. Encoding always writes userId, deviceId and rows, and writes platform only when it is
 * non-null or the output asks for defaults. The rows serializer is kept in slot 3 of the shared
 * lazy array, and childSerializers, deserialize and serialize all fetch it from there.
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
import unnamed.DefaultValueSupplier;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.ThreadSafetyMode;
import unnamed.WithSerializer;

// 单个设备的版本变更记录列表
@WithSerializer
public final class DeviceVersionsResponse {
    public static final Companion Companion = new Companion();
    // rows 字段的序列化器，按需延迟创建
    public static final Lazy[] serializers = new Lazy[]{null, null, null, StateFactory.lazy(ThreadSafetyMode.PUBLICATION, new DefaultValueSupplier(27))};
    public final String userId;
    public final String deviceId;
    public final String platform;
    public final List rows;

    /**
     * 0xb is binary 1011, covering bits 0, 1 and 3 for userId, deviceId and rows; bit 2, platform,
     * is left out. Example: seenFields 11 passes and gives a null platform, while seenFields 7 (no
     * rows) fails since 7 & 0xb is 3.
     */
    public DeviceVersionsResponse(int seenFields, String userId, String deviceId, String platform, List rows) {
        // seenFields 为已读取字段的位掩码；platform 以外均为必填
        if (11 != (seenFields & 0xb)) {
            // Reports missing elements; the following throw keeps the constructor from completing
            // even if this call returns.
            StateFactory.throwMissingFields(seenFields, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.deviceId = deviceId;
        if ((seenFields & 4) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        // Unlike platform, rows gets no default and is stored as decoded.
        this.rows = rows;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceVersionsResponse)) return false;
        DeviceVersionsResponse that = (DeviceVersionsResponse) other;
        if (!Objects.equals(userId, that.userId)) return false;
        if (!Objects.equals(deviceId, that.deviceId)) return false;
        if (!Objects.equals(platform, that.platform)) return false;
        return Objects.equals(rows, that.rows);
    }

    @Override
    public int hashCode() {
        // userId, deviceId and rows are hashed directly; platform contributes 0 when null.
        int hash = (userId.hashCode() * 31) + deviceId.hashCode();
        hash = 31 * hash + (platform == null ? 0 : platform.hashCode());
        hash = 31 * hash + rows.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "DeviceVersionsResponse(userId=" + userId + ", deviceId=" + deviceId
                + ", platform=" + platform + ", rows=" + rows + ")";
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
            // Slot 2 is a nullable string for platform; slot 3 pulls the rows serializer from the
            // lazy array, creating it on first use.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[3].getValue()};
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
        public DeviceVersionsResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;

            CompositeDecoder input = decoder.a(desc);
            Lazy[] lazySerializers = serializers;
            String userId = null;
            int seenFields = 0;
            String deviceId = null;
            String platform = null;
            List rows = null;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1 -> reading = false;
                    case 0 -> {
                        userId = input.decodeStringElement(desc, 0);
                        seenFields |= 1;
                    }
                    case 1 -> {
                        deviceId = input.decodeStringElement(desc, 1);
                        seenFields |= 2;
                    }
                    case 2 -> {
                        // Both platform and rows are read through the nullable path, with the
                        // value read so far passed as the previous value for a repeated element.
                        platform = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, platform);
                        seenFields |= 4;
                    }
                    case 3 -> {
                        rows = (List) input.decodeNullableSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), rows);
                        seenFields |= 8;
                    }
                    // Any index besides -1 and 0 to 3 is reported through ErrorReporter and no
                    // response is built.
                    default -> {
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                    }
                }
            }

            // Runs before construction, so a missing userId, deviceId or rows leads to the
            // constructor's exception only after the structure was read.
            input.endStructure(desc);
            return new DeviceVersionsResponse(seenFields, userId, deviceId, platform, rows);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceVersionsResponse) value);
        }

        public void serialize(Encoder encoder, DeviceVersionsResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.a(desc);
            Lazy[] lazySerializers = serializers;
            String userId = value.userId;
            String platform = value.platform;
            output.encodeStringElement(desc, 0, userId);
            output.encodeStringElement(desc, 1, value.deviceId);
            // When platform is null and defaults are not requested it is skipped; on read bit 2
            // stays clear and the constructor puts null back.
            if (output.shouldEncodeElementDefault(desc) || platform != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, platform);
            }

            // rows is written every time, with the same slot 3 serializer deserialize uses, since
            // the constructor requires it.
            output.encodeNullableSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), value.rows);
            output.endStructure(desc);
        }

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.DeviceVersionsResponse", INSTANCE, 4);
            recordDescriptor.addElement("userId", false);
            recordDescriptor.addElement("deviceId", false);
            // platform is the only element flagged true, matching the one bit the 0xb mask leaves
            // out.
            recordDescriptor.addElement("platform", true);
            recordDescriptor.addElement("rows", false);
            descriptor = recordDescriptor;
        }
    }
}
