/*
 * Carries the outcome of a usage report as a serializable value: an accepted count, a list of
 * rejected days and a dropped flag. Its $serializer tracks present elements in seen0, with 1 for
 * accepted, 2 for rejectedDays and 4 for dropped. The four-argument constructor requires only
 * accepted, and fills an absent rejectedDays with EmptyListing.INSTANCE and an absent dropped with
 * false. On writing, the two optional elements are left out when they hold those defaults, unless
 * the encoder asks for defaults, so decoding what was written yields an equal value.
 */
package wiki.zyue.timeline.shared.api.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanValueSerializer;
import unnamed.DeprecatedMarker;
import unnamed.ElementErrors;
import unnamed.EmptyListing;
import unnamed.GeneratedClassDescriptor;
import unnamed.IntValueSerializer;
import unnamed.LazyInitMode;
import unnamed.LazyValue;
import unnamed.SerializerRegistry;
import unnamed.ObjectHelpers;
import unnamed.PluginHelpers;
import unnamed.PluginSerializer;
import unnamed.RuntimeChecks;
import unnamed.SerializableMarker;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

@SerializableMarker
public final class UsageReportResult {
    /**
     * Required element 0, and the only bit the constructor checks.
     */
    public final int accepted;
    /**
     * Raw List that becomes EmptyListing.INSTANCE when absent from decoded input.
     */
    public final List rejectedDays;
    public final boolean dropped;
    public static final Companion Companion = new Companion();

    public static KSerializer<UsageReportResult> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Only slot 1 is filled; the int and boolean elements use fixed serializers.
     */
    public static final LazyValue[] childSerializers;

    static {
        SerializerRegistry rejectedDaysSerializer = new SerializerRegistry(4);
        childSerializers = new LazyValue[]{null, PluginHelpers.lazy(LazyInitMode.PUBLICATION, rejectedDaysSerializer), null};
    }

    public UsageReportResult(int seen0, int accepted, List rejectedDays, boolean dropped) {
        // Mask 1 covers accepted alone. Input with seen0 = 6 (both optional elements but no count)
        // is rejected, while seen0 = 1 succeeds with both defaults.
        if ((seen0 & 1) != 1) {
            PluginHelpers.throwMissingFields(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accepted = accepted;
        if ((seen0 & 2) == 0) {
            this.rejectedDays = EmptyListing.INSTANCE;
        } else {
            this.rejectedDays = rejectedDays;
        }
        if ((seen0 & 4) == 0) {
            this.dropped = false;
        } else {
            this.dropped = dropped;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsageReportResult)) {
            return false;
        }
        UsageReportResult other = (UsageReportResult) o;
        if (this.accepted != other.accepted) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.rejectedDays, other.rejectedDays)) {
            return false;
        }
        return this.dropped == other.dropped;
    }

    @Override
    public final int hashCode() {
        // accepted times 31 is combined with rejectedDays, and dropped then adds its
        // Boolean.hashCode value: 1231 for true or 1237 for false.
        int result = ObjectHelpers.hashWithObject(Integer.hashCode(this.accepted) * 31, 31, this.rejectedDays);
        return Boolean.hashCode(this.dropped) + result;
    }

    @Override
    public final String toString() {
        String result = "UsageReportResult(accepted=" + this.accepted + ", rejectedDays=" + this.rejectedDays + ", dropped=" + this.dropped + ")";
        return result;
    }

    @DeprecatedMarker
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("wiki.zyue.timeline.shared.api.support.UsageReportResult", INSTANCE, 3);
            classDescriptor.addElement("accepted", false);
            classDescriptor.addElement("rejectedDays", true);
            classDescriptor.addElement("dropped", true);
            descriptor = classDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UsageReportResult) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazies = UsageReportResult.childSerializers;
            // Order matches the descriptor: int, then the lazily built list serializer, then
            // boolean.
            return new KSerializer[]{IntValueSerializer.INSTANCE, (KSerializer) lazies[1].getValue(), BooleanValueSerializer.INSTANCE};
        }

        @Override
        public final UsageReportResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] lazies = UsageReportResult.childSerializers;
            int seen0 = 0;
            int accepted = 0;
            boolean dropped = false;
            List rejectedDays = null;
            boolean reading = true;
            // Reads until index -1. Each case sets its bit so the constructor can tell an absent
            // element from a decoded zero, empty list or false.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accepted = input.decodeIntElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        // The list read so far goes in as the previous value, in case the element
                        // is repeated.
                        rejectedDays = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), rejectedDays);
                        seen0 |= 2;
                        break;
                    case 2:
                        dropped = input.decodeBooleanElement(descriptor, 2);
                        seen0 |= 4;
                        break;
                    default:
                        // Indexes outside 0..2 are reported as unknown fields.
                        ElementErrors.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new UsageReportResult(seen0, accepted, rejectedDays, dropped);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UsageReportResult value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = encoder.beginStructure(descriptor);
            LazyValue[] lazies = UsageReportResult.childSerializers;
            boolean dropped = value.dropped;
            List rejectedDays = value.rejectedDays;
            // accepted is required, so it is always written.
            output.encodeIntElement(0, value.accepted, descriptor);
            // default values are only written when the format asks for them
            if (output.shouldEncodeDefaults(descriptor) || !RuntimeChecks.areEqual(rejectedDays, EmptyListing.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) lazies[1].getValue(), rejectedDays);
            }
            // dropped is written when true or when defaults are requested. A false value is left
            // out, and the constructor restores false on reading.
            if (output.shouldEncodeDefaults(descriptor) || dropped) {
                output.encodeBooleanElement(descriptor, 2, dropped);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters.
            return RuntimeChecks.NO_SERIALIZERS;
        }
    }

    public static final class Companion {
        /**
         * Same singleton as the static serializer() on the outer class.
         */
        public static KSerializer<UsageReportResult> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
