/*
 * Holds one device entry as an immutable value and serializes it with the nested $serializer. All
 * four elements are required. serialize always writes them in index order 0 to 3. deserialize
 * reads them in any order, marks each one in a seenFields mask and passes the mask to a
 * constructor that fails unless all four bits are set. The Companion only hands out the serializer
 * singleton.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;
import unnamed.LongSerializer;

@WithSerializer
public final class UserDevice {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String platform;
    public final long lastActiveAt;

    /**
     * lastActiveAt comes first in both constructors, even though it is last in the descriptor and
     * in toString. Arguments must follow this order, not the element order.
     */
    public UserDevice(long lastActiveAt, String id, String name, String platform) {
        this.id = id;
        this.name = name;
        this.platform = platform;
        this.lastActiveAt = lastActiveAt;
    }

    // Used when decoding; all four fields are required.
    public UserDevice(int seenFields, long lastActiveAt, String id, String name, String platform) {
        // 15 is 1|2|4|8, one bit per element. Example: input without platform gives seenFields 11,
        // and since 11 & 15 = 11, construction fails.
        if (15 != (seenFields & 15)) {
            StateFactory.throwMissingFields(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // This is reached only if throwMissingFields returns; throw null then aborts with a
            // NullPointerException, so no field is left unassigned.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.platform = platform;
        this.lastActiveAt = lastActiveAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserDevice)) {
            return false;
        }
        UserDevice userDevice = (UserDevice) other;
        // Compares the same four fields that hashCode mixes, so equal devices hash alike.
        return Objects2.areEqual(this.id, userDevice.id) && Objects2.areEqual(this.name, userDevice.name) && Objects2.areEqual(this.platform, userDevice.platform) && this.lastActiveAt == userDevice.lastActiveAt;
    }

    @Override
    public final int hashCode() {
        // All three strings are hashed directly and so must be non-null, and lastActiveAt is
        // folded in with Long.hashCode.
        return (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.platform.hashCode()) * 31) + Long.hashCode(this.lastActiveAt);
    }

    @Override
    public final String toString() {
        return "UserDevice(id=" + this.id + ", name=" + this.name + ", platform=" + this.platform + ", lastActiveAt=" + this.lastActiveAt + ')';
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Positions 0 to 3 fix the indices used by serialize and deserialize and the
            // seenFields bits. The false flag marks each element as required.
            RecordDescriptor builder = new RecordDescriptor("wiki.zyue.timeline.shared.model.UserDevice", INSTANCE, 4);
            builder.addElement("id", false);
            builder.addElement("name", false);
            builder.addElement("platform", false);
            builder.addElement("lastActiveAt", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UserDevice) obj);
        }

        public final void serialize(Encoder encoder, UserDevice value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeElementEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.name);
            output.encodeStringElement(serialDesc, 2, value.platform);
            output.encodeLongElement(serialDesc, 3, value.lastActiveAt);
            output.endStructure(serialDesc);
        }

        @Override
        public final UserDevice deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            // These are placeholders only, because seenFields decides whether each value was
            // actually read.
            long lastActiveAt = 0;
            int seenFields = 0;
            String id = null;
            String name = null;
            String platform = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        platform = input.decodeStringElement(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        lastActiveAt = input.decodeLongElement(serialDesc, 3);
                        seenFields |= 8;
                        break;
                    default:
                        // Any index outside 0..3 goes to throwUnknownField, while a repeated valid
                        // index just overwrites the earlier value.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            return new UserDevice(seenFields, lastActiveAt, id, name, platform);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
