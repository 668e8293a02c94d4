/*
 * Holds a numbered, named probe step with its status and optional reason as an immutable value,
 * and converts it to and from kotlinx.serialization's structured form. Decoding gathers elements
 * in any order, tracks their arrival in a bit mask and hands both to the mask-taking constructor.
 * That constructor requires the first three elements and defaults reason to null. Encoding always
 * writes the first three and writes reason only when it is non-null or defaults are requested. The
 * status element goes through a lazily created serializer stored at index 2 of the shared array.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.ProbeResult;
import unnamed.RecordDescriptor;
import unnamed.RuntimeSupport;
import unnamed.SerializerMarker;
import unnamed.SerializerSource;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ProbeStep {
    public static final Companion Companion = new Companion();
    /**
     * Lazily built element serializers indexed like the descriptor. Only slot 2 (status) is
     * filled, and it is the only slot read.
     */
    public static final Lazy[] $childSerializers;
    public final String name;
    public final String reason;
    public final ProbeResult status;
    public final int no;

    // n is the bit mask of the fields present in the serialized form
    public ProbeStep(int n, int n2, String str, ProbeResult status, String str2) {
        // 7 covers bits 0 to 2, that is no, name and status. For example, mask 0x0B (no, name,
        // reason) gives 0x0B & 7 = 3, not 7, so the missing status is reported.
        if (7 != (n & 7)) {
            RuntimeSupport.throwMissingFieldException(n, 7, ProbeStep.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.no = n2;
        this.name = str;
        this.status = status;
        // reason is the only optional field; it becomes null when its bit 0x8 is clear, which is
        // the value serialize skips.
        if ((n & 8) == 0) {
            this.reason = null;
        } else {
            this.reason = str2;
        }
    }

    /**
     * no is compared by value and status by reference with !=; name and reason go through
     * Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProbeStep)) {
            return false;
        }
        ProbeStep ProbeStep = (ProbeStep) object;
        if (this.no != ProbeStep.no) {
            return false;
        }
        if (!Objects2.areEqual(this.name, ProbeStep.name)) {
            return false;
        }
        if (this.status != ProbeStep.status) {
            return false;
        }
        return Objects2.areEqual(this.reason, ProbeStep.reason);
    }

    /**
     * Combines no, name, status and reason in that order with multiplier 31. For example, no=1
     * starts from Integer.hashCode(1) * 31 = 31. A null reason adds 0 at the end, with no final
     * multiply.
     */
    @Override
    public final int hashCode() {
        int n = HashUtils.hashString(Integer.hashCode(this.no) * 31, 31, this.name);
        int n2 = (this.status.hashCode() + n) * 31;
        String str = this.reason;
        return n2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ProbeStep(no=");
        stringBuilder.append(this.no);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", reason=");
        stringBuilder.append(this.reason);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    static {
        // The array has four slots, one per descriptor element, with a lazy supplier only for
        // status at index 2.
        SerializerSource supplier = new SerializerSource(27);
        $childSerializers = new Lazy[]{null, null, RuntimeSupport.lazy(LazyThreadSafetyMode.PUBLICATION, supplier), null};
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (ProbeStep) object);
        }

        /**
         * Returns element serializers in descriptor order: int for no, string for name, the lazy
         * status serializer, and a nullable string for reason.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArray = ProbeStep.$childSerializers;
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)lazyArray[2].getValue(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Writes no, name and status unconditionally inside one structure, then reason only when
         * it is non-null or the encoder requests defaults.
         */
        public final void serialize(Encoder encoder, ProbeStep probeStep) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeElementEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = ProbeStep.$childSerializers;
            int no = probeStep.no;
            String reason = probeStep.reason;
            compositeElementEncoder.encodeIntElement(0, no, serialDescriptor);
            compositeElementEncoder.encodeStringElement(serialDescriptor, 1, probeStep.name);
            compositeElementEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer)lazyArray[2].getValue(), probeStep.status);
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || reason != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, reason);
            }
            compositeElementEncoder.endStructure(serialDescriptor);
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
        public final ProbeStep deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = ProbeStep.$childSerializers;
            String str = null;
            ProbeResult status = null;
            String str2 = null;
            boolean bl = true;
            int n = 0;
            // Bits set here match the constructor's tests. n holds the decoded no, str the name
            // and str2 the reason.
            int mask = 0;
            while (bl) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        bl = false;
                        break;
                    }
                    case 0: {
                        n = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        str = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        // status is decoded through the lazy serializer at index 2, with the
                        // current local passed as the previous value.
                        status = (ProbeResult)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer)lazyArray[2].getValue(), status);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        str2 = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                        mask |= 8;
                        break;
                    }
                    // An index outside 0 to 3 is handed to ErrorReporter.reportUnknownIndex.
                    default: {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // If no, name or status never arrived, the constructor's mask check raises the
            // missing-field error.
            return new ProbeStep(mask, n, str, status, str2);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Four elements, whose order defines the indices 0 to 3. Only reason is flagged
            // optional, matching the constructor's single default.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ProbeStep", $serializer, 4);
            recordDescriptor.addElement("no", false);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("reason", true);
            descriptor = recordDescriptor;
        }
    }

    /**
     * serializer() returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
