/*
 * Holds a start marker made of a version, a start time and an optional process id, with value
 * equality and its own serializer. The seen1 constructor rebuilds a marker from a bit mask of the
 * fields that were read and fills defaults for the rest. $serializer.deserialize builds that mask
 * as it reads, and serialize leaves out fields equal to their defaults unless the encoder asks for
 * defaults. The static block builds the descriptor with three elements in the order version,
 * startedAt, pid, and the indexes 0 to 2 used throughout follow that order.
 */
package wiki.zyue.timeline.client.data.diag;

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
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/** 启动痕迹（版本、启动时间、进程号）。 */
@WithSerializer
public final class ExitWatch$Marker {
    public static final Companion Companion = new Companion();

    public final String version;
    public final long startedAt;
    public final Long pid;

    /**
     * Bit 1 marks version, bit 2 startedAt and bit 4 pid; a clear bit gives the empty string, 0 or
     * null. For example, seen1 = 5 keeps version and pid and sets startedAt to 0 whatever value
     * was passed.
     */
    public ExitWatch$Marker(int seen1, String version, long startedAt, Long pid) {
        this.version = (seen1 & 1) == 0 ? "" : version;
        if ((seen1 & 2) == 0) {
            this.startedAt = 0L;
        } else {
            this.startedAt = startedAt;
        }
        if ((seen1 & 4) == 0) {
            this.pid = null;
        } else {
            this.pid = pid;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitWatch$Marker)) {
            return false;
        }
        ExitWatch$Marker other = (ExitWatch$Marker) obj;
        if (!Objects2.equal(this.version, other.version)) {
            return false;
        }
        if (this.startedAt != other.startedAt) {
            return false;
        }
        if (!Objects2.equal(this.pid, other.pid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null pid contributes 0 to the hash.
        int result = Utils.combineHash(this.version.hashCode() * 31, 31, this.startedAt);
        Long l = this.pid;
        return result + (l == null ? 0 : l.hashCode());
    }

    @Override
    public String toString() {
        return Utils.newBuilder(this.startedAt, "Marker(version=", this.version, ", startedAt=")
                .append(", pid=")
                .append(this.pid)
                .append(")")
                .toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExitWatch$Marker) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer makeNullable = ComposeUtils2.makeNullable(longSerializer);
            KSerializer[] kSerializerArr = new KSerializer[3];
            kSerializerArr[0] = StringSerializer.INSTANCE;
            kSerializerArr[1] = longSerializer;
            kSerializerArr[2] = makeNullable;
            return kSerializerArr;
        }

        @Override
        public final ExitWatch$Marker deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String version = null;
            boolean reading = true;
            int seen = 0;
            Long pid = null;
            long startedAt = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        version = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        startedAt = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            ErrorReporter.throwUnknownIndex(index);
                            return null;
                        }
                        // The pid read so far is passed as the previous value for this element.
                        pid = (Long) composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, pid);
                        seen |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor);
            // Fields that never appeared get defaults through the mask; for example, input holding
            // only startedAt gives seen = 2, an empty version and a null pid.
            return new ExitWatch$Marker(seen, version, startedAt, pid);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExitWatch$Marker value) {
            Long pid = value.pid;
            long startedAt = value.startedAt;
            String version = value.version;
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // Each field is written when the encoder wants defaults or the value differs from its
            // default, so a marker with all defaults writes an empty structure unless defaults are
            // requested.
            if (composite.shouldEncodeElementDefault(descriptor) || !Objects2.equal(version, "")) {
                composite.encodeStringElement(descriptor, 0, version);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || startedAt != 0) {
                composite.encodeLongElement(descriptor, 1, startedAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || pid != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, pid);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            // The serializer is created first because the descriptor is built with it as an
            // argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.client.data.diag.ExitWatch.Marker", serializer, 3);
            recordDescriptor.addElement("version", true);
            recordDescriptor.addElement("startedAt", true);
            recordDescriptor.addElement("pid", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance instead of making a new serializer per call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
