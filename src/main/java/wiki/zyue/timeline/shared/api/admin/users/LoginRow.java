/*
 * Immutable six-field record with a kotlinx.serialization serializer. The nested $serializer
 * describes six indexed elements, three required and three optional. On decoding, it gathers the
 * values plus a bitmask of present indices, which the constructor checks. Encoding writes the
 * required elements always and the optional ones only when non-null or when the encoder asks for
 * defaults. Decoding restores skipped optionals as null.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.CompositeDecoder;
import unnamed.ResourceUtils;
import unnamed.CompositeElementEncoder;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.ComposeUtils2;
import unnamed.Utils;
import unnamed.WithSerializer;
import unnamed.StringSerializer;

@WithSerializer
public final class LoginRow {
    public static final Companion Companion = new Companion();
    public final long at;
    public final String channel;
    public final String result;
    public final String ipMasked;
    public final String region;
    public final String device;

    /**
     * Bit i of seenMask marks element i as read, and the low three bits must all be set. Example:
     * seenMask 0x0B (at, channel, ipMasked) gives 0x0B & 7 = 3, not 7, so it fails. Mask 0x27
     * passes and keeps device, while ipMasked and region become null.
     */
    public LoginRow(int seenMask, long at, String channel, String result, String ipMasked, String region, String device) {
        // Required: at, channel, result.
        if (7 != (seenMask & 7)) {
            StateFactory.throwMissingFields(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throw null then raises a NullPointerException,
            // so construction stops.
            throw null;
        }
        this.at = at;
        this.channel = channel;
        this.result = result;
        // Each optional field is null whenever its bit is clear, even if a value was passed.
        if ((seenMask & 8) == 0) {
            this.ipMasked = null;
        } else {
            this.ipMasked = ipMasked;
        }
        if ((seenMask & 0x10) == 0) {
            this.region = null;
        } else {
            this.region = region;
        }
        if ((seenMask & 0x20) == 0) {
            this.device = null;
            return;
        }
        this.device = device;
    }

    /**
     * Compares at with != and the five strings through Objects2.areEqual, in declaration order,
     * returning false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRow)) {
            return false;
        }
        LoginRow row = (LoginRow) other;
        if (at != row.at) {
            return false;
        }
        if (!Objects2.areEqual(channel, row.channel)) {
            return false;
        }
        if (!Objects2.areEqual(result, row.result)) {
            return false;
        }
        if (!Objects2.areEqual(ipMasked, row.ipMasked)) {
            return false;
        }
        if (!Objects2.areEqual(region, row.region)) {
            return false;
        }
        if (!Objects2.areEqual(device, row.device)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from Long.hashCode(at) and folds the remaining fields with multiplier 31 in the order
     * equals uses; a null optional contributes 0.
     */
    @Override
    public final int hashCode() {
        int hash = Utils.combineHashObject(Utils.combineHashObject(Long.hashCode(at) * 31, 31, channel), 31, result);
        hash = (hash + (ipMasked == null ? 0 : ipMasked.hashCode())) * 31;
        hash = (hash + (region == null ? 0 : region.hashCode())) * 31;
        return hash + (device != null ? device.hashCode() : 0);
    }

    /**
     * Lists the fields in declaration order, each prefixed by its name, and closes with ')'.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginRow(at=");
        builder.append(at);
        builder.append(", channel=");
        builder.append(channel);
        ResourceUtils.appendFields(builder, ", result=", result, ", ipMasked=", ipMasked);
        ResourceUtils.appendFields(builder, ", region=", region, ", device=", device);
        return builder.append(")").toString();
    }

    /**
     * Singleton; INSTANCE is initialised before the static block, so the descriptor gets a
     * non-null owner.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order here defines indices 0 to 5, which must match the decode cases,
            // the encode calls and the constructor's bits; true marks the three optional elements.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.LoginRow", INSTANCE, 6);
            record.addElement("at", false);
            record.addElement("channel", false);
            record.addElement("result", false);
            record.addElement("ipMasked", true);
            record.addElement("region", true);
            record.addElement("device", true);
            descriptor = record;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginRow) value);
        }

        private $serializer() {
        }

        /**
         * One serializer per element in index order, with the optional strings wrapped as
         * nullable.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Loops over the indices reported by the decoder until -1, setting bit 1 << index for each
         * element read. Each case uses continue; the -1 case clears reading so the while test ends
         * the loop. An unknown index goes to ErrorReporter and yields null if that call returns.
         * Example: at, channel, result and region arriving gives seen = 1|2|4|0x10 = 0x17.
         */
        @Override
        public final LoginRow deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seen = 0;
            // at starts at 0 because a long cannot be null; only the mask shows whether it was
            // read.
            long at = 0L;
            String channel = null;
            String result = null;
            String ipMasked = null;
            String region = null;
            String device = null;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        at = composite.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        channel = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        result = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        ipMasked = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, ipMasked);
                        seen |= 8;
                        continue;
                    case 4:
                        region = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, region);
                        seen |= 0x10;
                        continue;
                    case 5:
                        device = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, device);
                        seen |= 0x20;
                        continue;
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            // The structure is closed before the constructor checks the mask.
            composite.endStructure(descriptor);
            return new LoginRow(seen, at, channel, result, ipMasked, region, device);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Required elements are always written. Each optional one is written when the encoder
         * wants defaults or the value is non-null, so null optionals are normally left out and
         * decode back to null.
         */
        public final void serialize(Encoder encoder, LoginRow value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeLongElement(descriptor, 0, value.at);
            composite.encodeStringElement(descriptor, 1, value.channel);
            composite.encodeStringElement(descriptor, 2, value.result);
            if (composite.shouldEncodeElementDefault(descriptor) || value.ipMasked != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.ipMasked);
            }

            if (composite.shouldEncodeElementDefault(descriptor) || value.region != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.region);
            }

            if (composite.shouldEncodeElementDefault(descriptor) || value.device != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.device);
            }

            composite.endStructure(descriptor);
        }

        /**
         * No type parameters, hence the empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    /**
     * Returns the singleton serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
