/*
 * Holds a four-value immutable record and converts it to and from a kotlinx.serialization
 * structured format through the nested $serializer. deserialize reads elements in any order and
 * sets bit 1 << index for each one. It passes that mask to the bit-mask constructor, which
 * requires state and current and gives preview and problems the shared empty list when absent.
 * serialize always writes the two required elements and omits a list equal to that empty default
 * unless the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.SerializerProvider;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.api.admin.runtime.GroupState;
import wiki.zyue.timeline.shared.model.support.SupportContact;

/**
 * Immutable value class; all four fields are final and assigned only in the constructor.
 */
@WithSerializer
public final class SupportContactCard {
    /**
     * Required element 0, encoded and decoded with GroupState's own serializer.
     */
    public final GroupState state;
    public final SupportContact current;
    /**
     * preview and problems are raw Lists that default to EmptyList.INSTANCE when their element was
     * not decoded.
     */
    public final List preview;
    public final List problems;

    // seenFields is the bit mask of the fields present in the decoded input.
    public SupportContactCard(int seenFields, GroupState state, SupportContact supportContact, List preview, List problems) {
        // Both required bits must be set: mask 3 = bit 0 (state) + bit 1 (current). Example:
        // seenFields 5 (state and preview) gives 5 & 3 = 1, so the missing-field helper is called,
        // and the throw null after it stops construction if the helper returns.
        if (3 != (seenFields & 3)) {
            StateFactory.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
        this.current = supportContact;
        // A set bit keeps the decoded list; only a clear bit selects the shared empty default that
        // serialize later compares against.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seenFields & 4) == 0) {
            this.preview = empty;
        } else {
            this.preview = preview;
        }
        if ((seenFields & 8) == 0) {
            this.problems = empty;
        } else {
            this.problems = problems;
        }
    }

    /**
     * serializer() returns the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();

    /**
     * Lazy serializer holders indexed by element index; only slots 2 (preview) and 3 (problems)
     * are filled, because elements 0 and 1 use fixed serializer instances.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{
            null,
            null,
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(7)),
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(8))
    };

    /**
     * Singleton mapping SupportContactCard to four descriptor elements; element index N is bit 1
     * << N in the decode mask.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        @Override
        public void serialize(Encoder encoder, Object value) {
            SupportContactCard card = (SupportContactCard) value;
            serialize(encoder, card);
        }

        /**
         * Initialized before the static block, so INSTANCE is non-null when passed to
         * RecordDescriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order sets indices 0 to 3; the true flags sit on preview and problems, whose
            // bits 4 and 8 lie outside the constructor's required mask.
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.support.SupportContactCard", INSTANCE, 4);
            recordDescriptor.addElement("state", false);
            recordDescriptor.addElement("current", false);
            recordDescriptor.addElement("preview", true);
            recordDescriptor.addElement("problems", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {

        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        /**
         * Serializers in descriptor order; the lazy ones for the two lists are forced on each
         * call.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return  new KSerializer[]{
                    GroupState.$serializer.INSTANCE,
                    SupportContact.$serializer.INSTANCE,
                    (KSerializer) lazySerializers[2].getValue(),
                    (KSerializer) lazySerializers[3].getValue()
            };
        }

        @Override
        public final SupportContactCard deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder struct = decoder.beginStructure(desc);
            // flag ends the loop when the decoder reports -1; bitSet gathers bit 1 << index for
            // each element read, and a repeated element passes its earlier value back to the
            // decoder.
            int flag = 1;
            int bitSet = 0;
            GroupState state = null;
            SupportContact supportContact = null;
            List preview= null;
            List problems= null;
            while(flag != 0) {
                int idx = struct.decodeElementIndex(desc);
                switch(idx) {
                    case -1:
                        flag = 0;
                        break;
                    case 0:
                        state = (GroupState) struct.decodeSerializableElement(desc, 0, GroupState.$serializer.INSTANCE, state);
                        bitSet = bitSet | 1;
                        break;
                    case 1:
                        supportContact = (SupportContact) struct.decodeSerializableElement(desc, 1, SupportContact.$serializer.INSTANCE, supportContact);
                        bitSet = bitSet | 2;
                        break;
                    case 2:
                        preview = (List) struct.decodeSerializableElement(desc, 2, (KSerializer)lazySerializers[2].getValue(), preview);
                        bitSet = bitSet | 4;
                        break;
                    case 3:
                        problems = (List) struct.decodeSerializableElement(desc, 3, (KSerializer)lazySerializers[3].getValue(), problems);
                        bitSet = bitSet | 8;
                        break;
                    default:
                        // An index outside -1 to 3 is reported, and null is returned without
                        // ending the structure or running the constructor.
                        ErrorReporter.reportError(idx);
                        return null;
                }
            }

            // The constructor validates bitSet; for example, state and current alone give 3,
            // leaving both lists at the empty default.
            struct.endStructure(desc);
            return new SupportContactCard(bitSet, state, supportContact, preview, problems);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * state and current are always written; each list is written only if the encoder wants
         * defaults or it differs from EmptyList.INSTANCE.
         */
        public final void serialize(Encoder encoder, SupportContactCard value) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder struct = encoder.beginStructure(desc);
            struct.encodeSerializableElement(desc, 0, GroupState.$serializer.INSTANCE, value.state);
            struct.encodeSerializableElement(desc, 1, SupportContact.$serializer.INSTANCE, value.current);

            if (struct.shouldEncodeElementDefault(desc) || !Objects2.equal(value.preview, EmptyList.INSTANCE)) {
                struct.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), value.preview);
            }

            if (struct.shouldEncodeElementDefault(desc) || !Objects2.equal(value.problems, EmptyList.INSTANCE)) {
                struct.encodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), value.problems);
            }

            struct.endStructure(desc);
        }
    }

    public String toString() {
        return "SupportContactCard(state=" + this.state + ", current=" + this.current + ", preview=" + this.preview + ", problems=" + this.problems + ")";
    }

    /**
     * Hash of all four fields with multiplier 31, in the same order that equals checks them.
     */
    public int hashCode() {
        int result = this.state.hashCode();
        result = result * 31 + this.current.hashCode();
        result = result * 31 + this.preview.hashCode();
        return result * 31 + this.problems.hashCode();
    }

    /**
     * Returns false at the first field that differs under Objects2.equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SupportContactCard)) {
            return false;
        } else {
            SupportContactCard card = (SupportContactCard)other;
            if (!Objects2.equal(this.state, card.state)) {
                return false;
            } else if (!Objects2.equal(this.current, card.current)) {
                return false;
            } else if (!Objects2.equal(this.preview, card.preview)) {
                return false;
            } else {
                return Objects2.equal(this.problems, card.problems);
            }
        }
    }

}
