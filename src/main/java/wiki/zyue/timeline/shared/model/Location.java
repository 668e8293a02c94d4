/*
 * Models a named place with optional latitude and longitude, with value equality and a
 * hand-written kotlinx.serialization serializer. The nested $serializer writes name as element 0
 * and the coordinates as elements 1 and 2. It leaves out a null coordinate unless the encoder asks
 * for defaults. Decoding gathers elements into locals and sets bit 1<<index of a mask for each one
 * read. The mask goes to the seen-aware constructor, which throws when name is missing and sets
 * unread coordinates to null; Companion.serializer() returns the single serializer instance.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DoubleSerializer;
import unnamed.ErrorReporter;
import unnamed.MissingFieldReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class Location {
    public static final Companion Companion = new Companion();
    public final String name;
    public final Double latitude;
    public final Double longitude;

    public Location(String name, Double latitude, Double longitude) {
        // getClass() forces a NullPointerException for a null name, while either coordinate may be
        // null.
        name.getClass();
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // 反序列化用：seen 记录已读到的字段，name 必须存在，坐标缺省为 null
    public Location(int seen, String name, Double latitude, Double longitude) {
        if (1 != (seen & 1)) {
            // Bit 1 is name's seen bit; the reporter gets the mask, the required mask 1 and the
            // descriptor.
            MissingFieldReporter.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends this path for the compiler so the final fields need no assignment here, and
            // throws a NullPointerException if the reporter returns.
            throw null;
        }
        this.name = name;
        // Example: seen 3 (name and latitude) keeps latitude and sets longitude to null regardless
        // of the argument.
        if ((seen & 2) == 0) {
            this.latitude = null;
        } else {
            this.latitude = latitude;
        }
        if ((seen & 4) == 0) {
            this.longitude = null;
        } else {
            this.longitude = longitude;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Location)) return false;
        Location o = (Location) other;
        // All three fields go through Objects2.areEqual, and the two coordinates are compared as
        // nullable values.
        if (!Objects2.areEqual(name, o.name)) return false;
        if (!Objects2.areEqual(latitude, o.latitude)) return false;
        return Objects2.areEqual(longitude, o.longitude);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in which a null coordinate contributes 0; name hash h with both
        // coordinates null gives 31*31*h.
        int h = name.hashCode(), result = 31 * h + (latitude == null ? 0 : latitude.hashCode());
        return 31 * result + (longitude == null ? 0 : longitude.hashCode());
    }

    @Override
    public final String toString() {
        // A null coordinate prints as the text null through string concatenation.
        return "Location(name=" + name + ", latitude=" + latitude +
                ", longitude=" + longitude + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Location) value);
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, wiki.zyue.timeline.shared.model.Location value) {
            encoder.getClass();
            // Null checks on encoder and value happen before the structure is opened.
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // Indices 0 to 2 must match the order of the addElement calls and of childSerializers.
            composite.encodeStringElement(desc, 0, value.name);
            // 为 null 的坐标只在要求写出默认值时才写入
            if (composite.shouldEncodeElementDefault(desc) || value.latitude != null) {
                composite.encodeSerializableElement(desc, 1, DoubleSerializer.INSTANCE, value.latitude);
            }
            if (composite.shouldEncodeElementDefault(desc) || value.longitude != null) {
                composite.encodeSerializableElement(desc, 2, DoubleSerializer.INSTANCE, value.longitude);
            }
            composite.endStructure(desc);
        }

        @Override
        public final wiki.zyue.timeline.shared.model.Location deserialize(Decoder decoder) {
            decoder.getClass();
            CompositeDecoder composite;
            SerialDescriptor desc = descriptor;
            composite = decoder.beginStructure(descriptor);
            int seenMask;
            boolean reading;
            String name;
            Double latitude;
            Double longitude;
            seenMask = 0;
            reading = true;
            name = null;
            latitude = null;
            // Coordinate locals start at null and are passed back into q as the current value for
            // their element.
            longitude = null;

            while (reading) {
                // -1 ends the loop; elements may arrive in any order and a repeated index
                // overwrites its local.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        latitude = (Double) composite.q(desc, 1, DoubleSerializer.INSTANCE, latitude);
                        seenMask |= 2;
                        break;
                    case 2:
                        longitude = (Double) composite.q(desc, 2, DoubleSerializer.INSTANCE, longitude);
                        seenMask |= 4;
                        break;
                    default:
                        // Any other index is reported and the method returns null without reaching
                        // endStructure.
                        ErrorReporter.reportUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);
            // The mask decides which coordinates are kept; with only name read, seenMask is 1 and
            // both come out null.
            return new wiki.zyue.timeline.shared.model.Location(seenMask, name, latitude, longitude);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Each coordinate's serializer is the Double serializer wrapped by
            // ComposeUtils2.makeNullable, in element order after the string serializer for name.
            KSerializer latitudeSerializer = ComposeUtils2.makeNullable(doubleSerializer);
            KSerializer longitudeSerializer = ComposeUtils2.makeNullable(doubleSerializer);
            return new KSerializer[]{StringSerializer.INSTANCE, latitudeSerializer, longitudeSerializer};
        }

        static {
            // The single instance exists before the 3-element descriptor that takes it is built.
            INSTANCE = new $serializer();
            RecordDescriptor temp = new RecordDescriptor("wiki.zyue.timeline.shared.model.Location", INSTANCE, 3);
            // Only name is marked false, matching the constructor that requires name and defaults
            // both coordinates to null.
            temp.addElement("name", false);
            temp.addElement("latitude", true);
            temp.addElement("longitude", true);
            descriptor = temp;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the shared singleton created in the serializer's static block.
            return $serializer.INSTANCE;
        }
    }
}
