/*
 * Holds two ints for the online and next versions, three lists for diff, impact and issues, an
 * optional draftRevision defaulting to 0 and an optional ConfigVersionInfo named scheduled. It
 * converts them to and from a structured encoding. The nested $serializer holds one descriptor
 * with seven elements at indexes 0 to 6. deserialize fills locals by index and builds a mask; the
 * constructor demands the first five bits and defaults the last two. The three lists use
 * serializers kept in $childSerializers, and serialize skips optional elements that hold their
 * defaults, which reading then restores.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyInitMode;
import unnamed.LazyValue;
import unnamed.ListSerializerFactory;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PreviewSerializerFactory;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class PublishPreview {

    public static final Companion Companion = new Companion();
    /**
     * Seven slots, one per descriptor index. Only slots 2, 3 and 4, for the diff, impact and
     * issues lists, hold lazily built serializers; the int and ConfigVersionInfo elements leave
     * their slots null and name their serializers directly.
     */
    public static final LazyValue[] $childSerializers = {null, null, StateFactory.lazy(LazyInitMode.PUBLICATION, new ListSerializerFactory(29)), StateFactory.lazy(LazyInitMode.PUBLICATION, new PreviewSerializerFactory(0)), StateFactory.lazy(LazyInitMode.PUBLICATION, new PreviewSerializerFactory(1)), null, null};

    public final List diff;

    public final List impact;

    public final List issues;

    public final int nextVersion;
    public final int onlineVersion;

    public final ConfigVersionInfo scheduled;

    public final int draftRevision;

    // Used by the generated serializer; mask marks which fields were read.
    public PublishPreview(int mask, int onlineVersion, int nextVersion, List diff, List impact, List issues, int draftRevision, ConfigVersionInfo scheduled) {
        // Bits 1 to 16 cover onlineVersion, nextVersion, diff, impact and issues, and all must be
        // set, so 31 is the required sum. Mask 27, which lacks the diff bit 4, gives 27 & 31 = 27
        // and is rejected.
        if (31 != (mask & 31)) {
            StateFactory.throwMissingFields(mask, 31, $serializer.INSTANCE.getDescriptor());
            // Raises NullPointerException if throwMissingFields returns, so no partly built
            // preview escapes.
            throw null;
        }
        this.onlineVersion = onlineVersion;
        this.nextVersion = nextVersion;
        this.diff = diff;
        this.impact = impact;
        this.issues = issues;
        // Bit 32 is draftRevision; mask 31 leaves it at 0 even if a value was passed.
        if ((mask & 32) == 0) {
            this.draftRevision = 0;
        } else {
            this.draftRevision = draftRevision;
        }
        // Bit 64 is scheduled. Mask 95, which is 64 + 31, keeps the passed scheduled but sets
        // draftRevision to 0.
        if ((mask & 64) == 0) {
            this.scheduled = null;
        } else {
            this.scheduled = scheduled;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublishPreview)) {
            return false;
        }
        PublishPreview publishPreview = (PublishPreview) other;
        // Checks all seven fields, the same ones hashCode mixes, so equal previews hash alike.
        if (this.onlineVersion != publishPreview.onlineVersion) {
            return false;
        }
        if (this.nextVersion != publishPreview.nextVersion) {
            return false;
        }
        if (!Objects2.areEqual(this.diff, publishPreview.diff)) {
            return false;
        }
        if (!Objects2.areEqual(this.impact, publishPreview.impact)) {
            return false;
        }
        if (!Objects2.areEqual(this.issues, publishPreview.issues)) {
            return false;
        }
        if (this.draftRevision != publishPreview.draftRevision) {
            return false;
        }
        return Objects2.areEqual(this.scheduled, publishPreview.scheduled);
    }

    @Override
    public final int hashCode() {
        int hash = Utils.mixInt(this.draftRevision, Utils.mixHash(Utils.mixHash(Utils.mixHash(Utils.mixInt(this.nextVersion, Integer.hashCode(this.onlineVersion) * 31, 31), 31, this.diff), 31, this.impact), 31, this.issues), 31);
        ConfigVersionInfo scheduled = this.scheduled;
        // A null scheduled contributes 0 here instead of being dereferenced.
        return hash + (scheduled == null ? 0 : scheduled.hashCode());
    }

    @Override
    public final String toString() {
        return Utils.startWithTwoInts(this.onlineVersion, this.nextVersion, "PublishPreview(onlineVersion=", ", nextVersion=", ", diff=").append(this.diff).append(", impact=")
                .append(this.impact).append(", issues=").append(this.issues).append(", draftRevision=").append(this.draftRevision).append(", scheduled=")
                .append(this.scheduled).append(")").toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The 7 is the element count. The order of the addElement calls sets indexes 0 to 6,
            // and true flags draftRevision and scheduled as the optional pair that the constructor
            // defaults.
            RecordDescriptor pluginGeneratedSerialDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.PublishPreview", instance, 7);
            pluginGeneratedSerialDescriptor.addElement("onlineVersion", false);
            pluginGeneratedSerialDescriptor.addElement("nextVersion", false);
            pluginGeneratedSerialDescriptor.addElement("diff", false);
            pluginGeneratedSerialDescriptor.addElement("impact", false);
            pluginGeneratedSerialDescriptor.addElement("issues", false);
            pluginGeneratedSerialDescriptor.addElement("draftRevision", true);
            pluginGeneratedSerialDescriptor.addElement("scheduled", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and forwards to the typed serialize; a value of another type raises
            // ClassCastException.
            serialize(encoder, (PublishPreview) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = PublishPreview.$childSerializers;
            // Indexes 2 to 4 take the lazy list serializers, and the ConfigVersionInfo serializer
            // is wrapped as nullable so scheduled may be null.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue(), (KSerializer) lazySerializers[3].getValue(), (KSerializer) lazySerializers[4].getValue(), IntSerializer.INSTANCE, ComposeUtils2.makeNullable(ConfigVersionInfo.$serializer.INSTANCE)};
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
        public final PublishPreview deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException before any reading starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.a(serialDescriptor);
            LazyValue[] lazySerializers = PublishPreview.$childSerializers;
            int onlineVersion = 0;
            boolean reading = true;
            int nextVersion = 0;
            int draftRevision = 0;
            List diff = null;
            List impact = null;
            List issues = null;
            ConfigVersionInfo scheduled = null;
            int mask = 0;
            // Loops until the index is -1. Each case stores one field and ORs in its bit, so
            // elements may come in any order and a repeated element keeps its last value.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        onlineVersion = input.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        nextVersion = input.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Each list case fetches its serializer from the slot matching its index
                        // and passes in the value read so far.
                        diff = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), diff);
                        mask |= 4;
                        break;
                    case 3:
                        impact = (List) input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), impact);
                        mask |= 8;
                        break;
                    case 4:
                        issues = (List) input.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), issues);
                        mask |= 16;
                        break;
                    case 5:
                        draftRevision = input.decodeIntElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // Decoded as nullable, so an explicit null still sets bit 64 while leaving
                        // scheduled null.
                        scheduled = (ConfigVersionInfo) input.decodeNullableSerializableElement(serialDescriptor, 6, ConfigVersionInfo.$serializer.INSTANCE, scheduled);
                        mask |= 64;
                        break;
                    // Indexes outside 0 to 6 are reported as unknown; the return is only reached
                    // if that call returns.
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDescriptor);
            // Locals for unread optional fields hold 0 and null, but the constructor decides from
            // the mask alone.
            return new PublishPreview(mask, onlineVersion, nextVersion, diff, impact, issues, draftRevision, scheduled);
        }

        public final void serialize(Encoder encoder, PublishPreview value) {
            encoder.getClass();
            // Rejects a null value with NullPointerException before any output.
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.a(serialDescriptor);
            LazyValue[] lazySerializers = PublishPreview.$childSerializers;
            output.encodeIntElement(0, value.onlineVersion, serialDescriptor);
            output.encodeIntElement(1, value.nextVersion, serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), value.diff);
            output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), value.impact);
            output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), value.issues);
            // A draftRevision of 0 is omitted unless defaults are requested. Reading then finds
            // bit 32 clear and restores 0, so nothing is lost.
            if (output.shouldEncodeDefaults(serialDescriptor) || value.draftRevision != 0) {
                output.encodeIntElement(5, value.draftRevision, serialDescriptor);
            }
            // Likewise, a null scheduled is omitted and comes back as null through the clear bit
            // 64.
            if (output.shouldEncodeDefaults(serialDescriptor) || value.scheduled != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, ConfigVersionInfo.$serializer.INSTANCE, value.scheduled);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton whose descriptor the constructor uses for missing-field
         * reports.
         */
        public final KSerializer serializer() {
            return PublishPreview.$serializer.INSTANCE;
        }
    }
}
