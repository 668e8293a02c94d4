/*
 * Wraps one required list of days as a serializable request. Its $serializer writes the list as
 * element 0 through a lazily created serializer held in childSerializers. On reading it sets bit 1
 * of seen0 when the element appears, and the two-argument constructor refuses input without it.
 * The one-argument constructor builds a request directly from an ArrayList.
 */
package wiki.zyue.timeline.shared.api.support;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DeprecatedMarker;
import unnamed.ElementErrors;
import unnamed.GeneratedClassDescriptor;
import unnamed.LazyInitMode;
import unnamed.LazyValue;
import unnamed.SerializerRegistry;
import unnamed.PluginHelpers;
import unnamed.PluginSerializer;
import unnamed.RuntimeChecks;
import unnamed.SerializableMarker;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

@SerializableMarker
public final class UsageReportRequest {
    /**
     * Raw List that equals, hashCode and toString all delegate to, so two requests with equal
     * lists are equal.
     */
    public final List days;
    public static final Companion Companion = new Companion();

    public static KSerializer<UsageReportRequest> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Single slot for element 0. Its serializer is built on the first getValue and then reused by
     * both encode and decode.
     */
    public static final LazyValue[] childSerializers;

    static {
        SerializerRegistry daysSerializer = new SerializerRegistry(3);
        childSerializers = new LazyValue[]{PluginHelpers.lazy(LazyInitMode.PUBLICATION, daysSerializer)};
    }

    /**
     * Direct construction path: no seen0 check runs here, and the list is stored as given.
     */
    public UsageReportRequest(ArrayList days) {
        this.days = days;
    }

    public UsageReportRequest(int seen0, List days) {
        // Bit 1 is the only bit the deserializer sets, so any input lacking days, such as an empty
        // object, fails here with seen0 = 0.
        if ((seen0 & 1) != 1) {
            PluginHelpers.throwMissingFields(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.days = days;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsageReportRequest)) {
            return false;
        }
        UsageReportRequest other = (UsageReportRequest) o;
        return RuntimeChecks.areEqual(this.days, other.days);
    }

    @Override
    public final int hashCode() {
        return this.days.hashCode();
    }

    @Override
    public final String toString() {
        return "UsageReportRequest(days=" + this.days + ")";
    }

    @DeprecatedMarker
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("wiki.zyue.timeline.shared.api.support.UsageReportRequest", INSTANCE, 1);
            classDescriptor.addElement("days", false);
            descriptor = classDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UsageReportRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Same lazy instance that the encode and decode paths use.
            return new KSerializer[]{(KSerializer) UsageReportRequest.childSerializers[0].getValue()};
        }

        @Override
        public final UsageReportRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] lazies = UsageReportRequest.childSerializers;
            int seen0 = 0;
            List days = null;
            boolean reading = true;
            // Ends on index -1. A repeated days element replaces the earlier one, and the previous
            // list is passed in to the element decoder.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        days = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) lazies[0].getValue(), days);
                        // Assigned rather than or-ed, because there is only one element.
                        seen0 = 1;
                        break;
                    default:
                        // Any other index is reported as an unknown field.
                        ElementErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new UsageReportRequest(seen0, days);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UsageReportRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            // days has no default, so it is always written.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) UsageReportRequest.childSerializers[0].getValue(), value.days);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no argument serializers exist.
            return RuntimeChecks.NO_SERIALIZERS;
        }
    }

    public static final class Companion {
        public static KSerializer<UsageReportRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
