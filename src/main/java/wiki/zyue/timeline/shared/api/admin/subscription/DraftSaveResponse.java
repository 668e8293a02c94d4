/*
 * Carries an int revision, a list of issues and an int changes count, and converts them to and
 * from a structured encoding. The nested $serializer keeps one descriptor whose element order
 * (revision, issues, changes) gives indexes 0 to 2. deserialize fills locals by index, sets one
 * mask bit per field and passes the mask to the constructor, which demands all three. The issues
 * list uses a serializer held in $childSerializers and fetched on demand in both directions, while
 * the two ints use IntSerializer directly.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyInitMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class DraftSaveResponse {

    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor. Only slot 1, for issues, holds a lazily built serializer; the
     * null slots belong to the int elements, which take IntSerializer directly.
     */
    public static final LazyValue[] $childSerializers = {null, StateFactory.lazy(LazyInitMode.PUBLICATION, new SerializerFactory2(13)), null};

    public final int revision;

    public final List issues;

    public final int changes;

    // Used by the generated serializer; mask marks which fields were read.
    public DraftSaveResponse(int mask, int revision, int changes, List issues) {
        // All three bits are required: 1 for revision, 2 for issues, 4 for changes. Mask 3, for
        // instance, fails because changes was never read.
        if (7 != (mask & 7)) {
            StateFactory.throwMissingFields(mask, 7, $serializer.INSTANCE.getDescriptor());
            // Raises NullPointerException should throwMissingFields return, so no partly filled
            // response is built.
            throw null;
        }
        this.revision = revision;
        this.issues = issues;
        this.changes = changes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftSaveResponse)) {
            return false;
        }
        DraftSaveResponse draftSaveResponse = (DraftSaveResponse) other;
        if (this.revision != draftSaveResponse.revision) {
            return false;
        }
        // The same three fields feed hashCode, so responses that are equal also hash alike.
        if (!Objects2.areEqual(this.issues, draftSaveResponse.issues)) {
            return false;
        }
        return this.changes == draftSaveResponse.changes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.changes) + Utils.mixHash(Integer.hashCode(this.revision) * 31, 31, this.issues);
    }

    @Override
    public final String toString() {
        return Utils.appendIntAndFinish(new StringBuilder("DraftSaveResponse(revision=").append(this.revision).append(", issues=").append(this.issues)
                .append(", changes="), this.changes, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            RecordDescriptor pluginGeneratedSerialDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.DraftSaveResponse", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("revision", false);
            pluginGeneratedSerialDescriptor.addElement("issues", false);
            pluginGeneratedSerialDescriptor.addElement("changes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and forwards to the typed serialize below; any other type raises
            // ClassCastException.
            serialize(encoder, (DraftSaveResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position 1 takes the issues serializer from $childSerializers[1], the same one
            // deserialize and serialize fetch.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) DraftSaveResponse.$childSerializers[1].getValue(), IntSerializer.INSTANCE};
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
        public final DraftSaveResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.a(serialDescriptor);
            LazyValue[] lazySerializers = DraftSaveResponse.$childSerializers;
            List issues = null;
            boolean reading = true;
            int mask = 0;
            int changes = 0;
            int revision = 0;
            // Loops until the index is -1. Each known index stores its field and sets its bit, and
            // anything past 2 is rejected as unknown.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    revision = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // Uses the serializer from slot 1 and passes in the list read so far; a
                    // repeated issues element keeps the last result.
                    issues = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), issues);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        ErrorReporter.throwUnknownField(index);
                        // Only reached if throwUnknownField returns.
                        return null;
                    }
                    changes = input.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            // Arguments follow the constructor order, with changes before issues.
            return new DraftSaveResponse(mask, revision, changes, issues);
        }

        public final void serialize(Encoder encoder, DraftSaveResponse value) {
            encoder.getClass();
            // value.getClass() throws NullPointerException for a null value before any output
            // starts.
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.a(serialDescriptor);
            LazyValue[] lazySerializers = DraftSaveResponse.$childSerializers;
            // None of the elements is optional, so every one is written, in descriptor index
            // order.
            output.encodeIntElement(0, value.revision, serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), value.issues);
            output.encodeIntElement(2, value.changes, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DraftSaveResponse.$serializer.INSTANCE;
        }
    }
}
