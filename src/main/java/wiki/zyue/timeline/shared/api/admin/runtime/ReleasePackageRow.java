/*
 * Describes one packaged file of a release through its arch, kind, file, size and sha256 values,
 * and converts it to and from a kotlinx.serialization structure. All five elements are required.
 * The $serializer reads them in any order and records one bit per element, and the constructor
 * rejects a mask that lacks any bit. Encoding always writes all five elements in index order.
 * Companion.serializer() returns the single $serializer built in the static block.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.FieldChecks;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ReleasePackageRow {
    public static final Companion Companion = new Companion();

    public final String arch;
    public final String kind;
    public final String file;
    /**
     * A primitive long, so it needs no null handling; deserialize keeps it at 0 until element 3 is
     * read.
     */
    public final long size;
    public final String sha256;

    public ReleasePackageRow(final int mask, final long size, final String arch, final String kind, final String file, final String sha256) {
        super();
        // All five fields are required.
        if (31 != (mask & 0x1f)) {
            // 31 is 0x1f, the bits 1, 2, 4, 8 and 16 for elements 0 to 4. If size is missing, the
            // mask is 1|2|4|16 = 23, and 23 & 31 is not 31, so the check reports mask 23 against
            // the expected 31 with the descriptor.
            FieldChecks.reportMissingFields(mask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields are assigned only after the mask check shows all five bits present.
        this.arch = arch;
        this.kind = kind;
        this.file = file;
        this.size = size;
        this.sha256 = sha256;
    }

    

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ReleasePackageRow)) return false;
        ReleasePackageRow that = (ReleasePackageRow) other;
        if (!Objects2.equal(this.arch, that.arch)) return false;
        if (!Objects2.equal(this.kind, that.kind)) return false;
        if (!Objects2.equal(this.file, that.file)) return false;
        // size is primitive, so it is compared by value instead of through Objects2.
        if (this.size != that.size) return false;
        if (!Objects2.equal(this.sha256, that.sha256)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Calls hashCode on each string field directly, with no null check, unlike
        // PublishReleaseForm's hashCode.
        hash = hash * 31 + arch.hashCode();
        hash = hash * 31 + kind.hashCode();
        hash = hash * 31 + file.hashCode();
        // Folds the 64-bit size into an int by XOR of its high and low halves, the same value
        // Long.hashCode gives. For example, size 4294967301 (high half 1, low half 5) gives 5 ^ 1
        // = 4.
        hash = hash * 31 + ((int) (size ^ size >>> 32));
        hash = hash * 31 + sha256.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Unlike PublishReleaseForm, all five fields appear in the text.
        return "ReleasePackageRow(arch=" + arch + ", kind=" + kind + ", file=" + file + ", size=" + size + ", sha256=" + sha256 + ")";
    }

    @SerializerMarker
    public final static class $serializer implements ObjectSerializer {
        public final static $serializer INSTANCE;

        private final static SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (ReleasePackageRow) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Plain, non-nullable serializers in index order, with the long serializer at index 3
            // for size.
            KSerializer archSerializer = StringSerializer.INSTANCE;
            KSerializer kindSerializer = StringSerializer.INSTANCE;
            KSerializer fileSerializer = StringSerializer.INSTANCE;
            KSerializer sizeSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{archSerializer, kindSerializer, fileSerializer, sizeSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final ReleasePackageRow deserialize(final Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            String arch = null;
            String kind = null;
            String file = null;
            String sha256 = null;
            boolean reading = true;
            int mask = 0;
            // Starts at 0 because a primitive cannot be null; an absent size is caught by the
            // constructor's mask check, not by this value.
            long size = 0L;

            while (reading) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Strings and the long are read with the primitive element calls rather
                        // than through a serializer object.
                        arch = dec.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        kind = dec.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        file = dec.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        size = dec.decodeLongElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        sha256 = dec.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 is handed to ErrorReporter as an unknown
                        // element.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            dec.endStructure(desc);
            // The required-field check happens in the constructor, so input missing an element
            // gets past this loop and fails there.
            return new ReleasePackageRow(mask, size, arch, kind, file, sha256);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final ReleasePackageRow obj) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder enc = encoder.beginStructure(desc);
            // No null or default checks: each of the five elements is always written, in index
            // order 0 to 4, using the same descriptor object held in desc.
            enc.encodeStringElement(descriptor, 0, obj.arch);
            enc.encodeStringElement(descriptor, 1, obj.kind);
            enc.encodeStringElement(descriptor, 2, obj.file);
            enc.encodeLongElement(descriptor, 3, obj.size);
            enc.encodeStringElement(descriptor, 4, obj.sha256);
            enc.endStructure(desc);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ReleasePackageRow", instance, 5);
            // Each element is added with false, in line with the constructor's demand that all
            // five be present. The order must match indices 0 to 4 used when encoding and
            // decoding.
            recordDescriptor.addElement("arch", false);
            recordDescriptor.addElement("kind", false);
            recordDescriptor.addElement("file", false);
            recordDescriptor.addElement("size", false);
            recordDescriptor.addElement("sha256", false);
            descriptor = recordDescriptor;
        }
    }

    public final static class Companion {
        /**
         * Always returns the same $serializer singleton.
         */
        public final KSerializer serializer() {
            return ReleasePackageRow.$serializer.INSTANCE;
        }

    }
}
