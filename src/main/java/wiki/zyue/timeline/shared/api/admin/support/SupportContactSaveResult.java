/*
 * Carries the outcome of saving a support contact: a revision number and the SupportContact now
 * current, both required. Deserialize tracks which of the two elements it has read in a two-bit
 * mask, and the constructor rejects the object through StateFactory.throwMissingFields unless both
 * bits are set. Serialize always writes both elements, because neither has a default to skip.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.support.SupportContact;

@WithSerializer
public final class SupportContactSaveResult {
    public static final Companion Companion = new Companion();
    /**
     * A primitive long. Deserialize starts it at 0L, but the constructor's mask check keeps that
     * placeholder from passing as a real revision.
     */
    public final long revision;
    public final SupportContact current;

    public SupportContactSaveResult(int mask, long revision, SupportContact current) {
        // Both fields are required.
        if (3 != (mask & 3)) {
            StateFactory.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revision = revision;
        this.current = current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportContactSaveResult)) {
            return false;
        }
        SupportContactSaveResult supportContactSaveResult = (SupportContactSaveResult) obj;
        // revision is compared by value and current through Objects2.areEqual; both must match.
        return this.revision == supportContactSaveResult.revision && Objects2.areEqual(this.current, supportContactSaveResult.current);
    }

    @Override
    public final int hashCode() {
        // Example: revision 1 gives Long.hashCode(1) = 1, so the result is 31 +
        // current.hashCode().
        return (Long.hashCode(this.revision) * 31) + this.current.hashCode();
    }

    @Override
    public final String toString() {
        return "SupportContactSaveResult(revision=" + this.revision + ", current=" + this.current + ")";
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

        static {
            // Two elements, both flagged false, matching the constructor's requirement that both
            // be present.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.SupportContactSaveResult", INSTANCE, 2);
            recordDescriptor.addElement("revision", false);
            recordDescriptor.addElement("current", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SupportContactSaveResult) value);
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
            // Slot 0 is a plain long and slot 1 uses SupportContact's own serializer, with no
            // nullable wrapper on either.
            return new KSerializer[]{LongSerializer.INSTANCE, SupportContact.$serializer.INSTANCE};
        }

        @Override
        public final SupportContactSaveResult deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            long revision = 0L;
            boolean reading = true;
            int mask = 0;
            SupportContact supportContact = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                // -1 ends reading, 0 reads revision as a primitive long, 1 reads current, and any
                // other index goes to ErrorReporter.reportUnknownField without building a result.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            ErrorReporter.reportUnknownField(index);
                            return null;
                        }
                        // The previously read contact is passed as the old value in case the key
                        // repeats; bit 2 is set either way.
                        supportContact = (SupportContact) beginStructure.decodeSerializableElement(descriptor, 1, SupportContact.$serializer.INSTANCE, supportContact);
                        mask |= 2;
                    } else {
                        revision = beginStructure.decodeLongElement(descriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(descriptor);
            // Missing elements are not caught here; the constructor checks the mask and throws.
            return new SupportContactSaveResult(mask, revision, supportContact);
        }

        public final void serialize(Encoder encoder, SupportContactSaveResult supportContactSaveResult) {
            encoder.getClass();
            supportContactSaveResult.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(descriptor);
            // Both elements are written unconditionally, without consulting shouldEncodeDefaults.
            beginStructure.encodeLongElement(descriptor, 0, supportContactSaveResult.revision);
            beginStructure.encodeSerializableElement(descriptor, 1, SupportContact.$serializer.INSTANCE, supportContactSaveResult.current);
            beginStructure.endStructure(descriptor);
        }
    }
}
