/*
 * Carries one row of a before/after comparison as three strings, field, before and after, and maps
 * it to and from a structured format through the nested $serializer. Decoding collects elements in
 * any order into locals and a bit mask. The constructor then demands all three bits before it
 * assigns the fields. Encoding writes the three strings in index order, and equals, hashCode and
 * toString walk the fields in that same order.
 */
package wiki.zyue.timeline.shared.api.admin.audit;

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
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class DiffRow {

    public final String field;

    public final String before;

    public final String after;

    // Used by the generated serializer; the mask tells which fields were present.
    public DiffRow(int seenMask, String field, String before, String after) {
        // Bits 1, 2 and 4 stand for field, before and after, so all present means 7. Input with
        // only field and after gives a mask of 5, and 5 & 7 = 5 fails the check.
        if (7 != (seenMask & 7)) {
            ErrorReporter.throwMissingFields(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // Reached only if the reporter does not throw. Throwing null then stops construction
            // with a NullPointerException.
            throw null;
        }
        this.field = field;
        this.before = before;
        this.after = after;
    }

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiffRow)) {
            return false;
        } else {
            DiffRow that = (DiffRow)other;
            // Short-circuits on the first field that differs, checking field, then before, then
            // after.
            return !Objects2.areEqual(this.field, that.field) ? false : (!Objects2.areEqual(this.before, that.before) ? false : Objects2.areEqual(this.after, that.after));
        }
    }

    @Override
    public final int hashCode() {
        // field's hash times 31 is combined with before by Utils.hashStep, and after's hash is
        // then added to the result. field and after are dereferenced directly, so they must not be
        // null here.
        int result = Utils.hashStep(this.field.hashCode() * 31, 31, this.before);
        return this.after.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds the text in two helper calls. The second call appends after and the closing
        // parenthesis.
        return ResourceUtils.closeBuilder(ResourceUtils.startBuilder("DiffRow(field=", this.field, ", before=", this.before, ", after="), this.after, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order field, before, after fixes the indices 0, 1 and 2 used throughout
            // the serializer. All three elements are marked non-optional.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.audit.DiffRow", INSTANCE, 3);
            recordDescriptor.addElement("field", false);
            recordDescriptor.addElement("before", false);
            recordDescriptor.addElement("after", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DiffRow) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            // One shared string serializer fills all three slots, one slot per element.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final DiffRow deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            String field = null;
            String before = null;
            String after = null;
            // Runs until decodeElementIndex yields -1. Each recognised index decodes a string and
            // sets its mask bit, and a repeated index overwrites the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                after = input.decodeStringElement(descriptor, 2);
                                seenMask |= 4;
                                continue;
                            }
                            // Indices outside 0 to 2 are rejected. The null return happens only if
                            // this call returns normally.
                            StateFactory.throwUnknownField(index);
                            return null;
                        }
                        before = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    field = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // The missing-field check is left to the constructor and runs after endStructure has
            // closed the input.
            return new DiffRow(seenMask, field, before, after);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DiffRow row) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // All three fields are written unconditionally, in the index order the descriptor
            // declares.
            output.encodeStringElement(descriptor, 0, row.field);
            output.encodeStringElement(descriptor, 1, row.before);
            output.encodeStringElement(descriptor, 2, row.after);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
