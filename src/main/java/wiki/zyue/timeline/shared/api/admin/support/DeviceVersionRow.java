/*
 * Records one version change: an optional previous version, the new version and a long value at.
 * It converts that record through the nested $serializer. deserialize sets a bit for each element
 * seen and passes the mask to the constructor, which requires toVersion and at and turns a missing
 * fromVersion into null. serialize writes toVersion and at every time, and fromVersion only when
 * it is non-null or the output asks for defaults, so a null fromVersion survives a round trip.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

// 一次版本变更记录；fromVersion 可省略（为 null）
@WithSerializer
public final class DeviceVersionRow {
    public static final Companion Companion = new Companion();
    public final String fromVersion;
    public final String toVersion;
    public final long at;

    /**
     * Argument order differs from element order: at comes second, though it is element 2. The mask
     * 6 covers bits 1 and 2 (toVersion, at). For example, seenFields 6 with fromVersion absent
     * passes and yields a null fromVersion, while seenFields 5 (fromVersion and at) fails because
     * 5 & 6 is 4.
     */
    public DeviceVersionRow(int seenFields, long at, String fromVersion, String toVersion) {
        // seenFields 为已读取字段的位掩码；toVersion 与 at 必填
        if (6 != (seenFields & 6)) {
            // Reports the missing elements; the following throw keeps the constructor from
            // finishing even if this call returns.
            StateFactory.throwMissingFields(seenFields, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.fromVersion = null;
        } else {
            this.fromVersion = fromVersion;
        }
        this.toVersion = toVersion;
        this.at = at;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceVersionRow)) return false;
        DeviceVersionRow that = (DeviceVersionRow) other;
        if (!Objects.equals(fromVersion, that.fromVersion)) return false;
        if (!Objects.equals(toVersion, that.toVersion)) return false;
        return at == that.at;
    }

    @Override
    public int hashCode() {
        // fromVersion contributes 0 when null; toVersion and at follow, with a multiply by 31
        // before each.
        int hash = ((fromVersion == null ? 0 : fromVersion.hashCode()) * 31) + toVersion.hashCode();
        hash = 31 * hash + Long.hashCode(at);
        return hash;
    }

    @Override
    public String toString() {
        return "DeviceVersionRow(fromVersion=" + fromVersion + ", toVersion="
                + toVersion + ", at=" + at + ")";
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
            // Element 0 is a nullable string for the optional fromVersion; toVersion is a plain
            // string and at a long.
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, LongSerializer.INSTANCE};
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
        public DeviceVersionRow deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;

            CompositeDecoder input = decoder.a(desc);

            String fromVersion = null;
            int seenFields = 0;
            String toVersion = null;
            // at starts at 0 but is only kept when bit 2 is set, which the constructor enforces.
            long at = 0;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1 -> reading = false;
                    case 0 -> {
                        // The fromVersion read so far is handed over as the previous value for a
                        // repeated element.
                        fromVersion = (String) input.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, fromVersion);
                        seenFields |= 1;
                    }
                    case 1 -> {
                        toVersion = input.decodeStringElement(desc, 1);
                        seenFields |= 2;
                    }
                    case 2 -> {
                        at = input.decodeLongElement(desc, 2);
                        seenFields |= 4;
                    }
                    // Any index besides -1 and 0 to 2 is reported through ErrorReporter and no row
                    // is built.
                    default -> {
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                    }
                }
            }

            input.endStructure(desc);

            // at is passed before the two strings to match the constructor's argument order.
            return new DeviceVersionRow(seenFields, at, fromVersion, toVersion);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceVersionRow) value);
        }

        public void serialize(Encoder encoder, DeviceVersionRow value) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.a(desc);

            // Leaving out a null fromVersion is undone on read, where the clear bit 0 makes the
            // constructor set null again.
            if (output.shouldEncodeElementDefault(desc) || value.fromVersion != null) {
                output.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, value.fromVersion);
            }

            output.encodeStringElement(desc, 1, value.toVersion);
            output.encodeLongElement(desc, 2, value.at);
            output.endStructure(desc);
        }

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.DeviceVersionRow", INSTANCE, 3);
            // Only fromVersion is flagged true, the one element outside the constructor's mask of
            // 6.
            recordDescriptor.addElement("fromVersion", true);
            recordDescriptor.addElement("toVersion", false);
            recordDescriptor.addElement("at", false);
            descriptor = recordDescriptor;
        }
    }
}
