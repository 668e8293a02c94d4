/*
 * Pairs one field's label with its online and draft values, all four as strings, and converts the
 * pair to and from a structured encoding. The nested $serializer builds the descriptor once and
 * reads elements in decoder order, setting one mask bit per element. The constructor accepts the
 * mask only when all four bits are present. Serialize writes the four strings in index order and
 * has no optional elements to skip.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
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
public final class 
DiffItem {

    public static final Companion Companion = new Companion();
    public final String field;
    public final String label;
    public final String online;
    public final String draft;
    /**
     * seen1 is the mask from deserialize, with bits 1, 2, 4 and 8 for field, label, online and
     * draft.
     */
    public DiffItem(int seen1, String field, String label, String online, String draft) {
        // 15 is 1 + 2 + 4 + 8, so every element is required. For example, an input without draft
        // yields seen1 = 7, and 7 & 15 = 7 is not 15, so StateFactory.throwMissingFieldException
        // receives 7, 15 and the descriptor.
        if ((seen1 & 15) != 15) {
            StateFactory.throwMissingFieldException(seen1, 15,
                    DiffItem.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // There is no null-default branch; once the mask passes, all four arguments are stored
            // as given.
            this.field = field;
            this.label = label;
            this.online = online;
            this.draft = draft;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // The class is final, so the instanceof test amounts to an exact type match; fields are
        // then compared in declaration order.
        if (this == o) return true;
        if (!(o instanceof DiffItem)) return false;
        DiffItem that = (DiffItem) o;
        if (!Objects2.areEqual(this.field, that.field)) return false;
        if (!Objects2.areEqual(this.label, that.label)) return false;
        if (!Objects2.areEqual(this.online, that.online)) return false;
        if (!Objects2.areEqual(this.draft, that.draft)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // field's hash is the seed, label and online are folded through Utils.combineHash with
        // factor 31, and draft's hash is added last with no null branch.
        int result = field.hashCode();
        result = Utils.combineHash(result * 31, 31, this.label);
        result = Utils.combineHash(result, 31, this.online);
        result = result + draft.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Alternates the literal labels with field, label, online and draft, then appends the
        // closing parenthesis.
        return ResourceUtils.appendAndFinish(
                ResourceUtils.concatToBuilder("DiffItem(field=", field, 
                ", label=", label, ", online="), online, 
                ", draft=", draft,")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DiffItem.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final DiffItem.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // Four plain string serializers, one per index 0 to 3; none is made nullable because
            // no element is optional.
            return new KSerializer[]{(KSerializer)stringSerializer,
                    (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
        }

        @Override
        public final DiffItem deserialize(Decoder decoder) {
            boolean decoding = true;

            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String field = null;
            String label = null;
            String online = null;
            String draft = null;
            // Every case below sets one bit here; the constructor compares the result with 15.
            int seen = 0;
            while (decoding) {
                // A return of -1 ends the loop, and the remaining indices select which string
                // element to read.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        field = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        label = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        online = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        draft = composite.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 goes to ErrorReporter.reportUnknownIndex, and
                        // deserialize returns null without calling endStructure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            // Only the constructor rejects a missing element; the loop itself accepts any subset.
            return new DiffItem(seen, field, label, online, draft);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, DiffItem value) {

            var desc = this.getDescriptor();
            var composite = encoder.beginStructure(desc);

            // All four elements are written unconditionally in index order, with no check for
            // defaults or nulls.
            composite.encodeStringElement(desc, 0, value.field);
            composite.encodeStringElement(desc, 1, value.label);
            composite.encodeStringElement(desc, 2, value.online);
            composite.encodeStringElement(desc, 3, value.draft);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument of another type fails the cast.
            serialize(encoder, (DiffItem) o);
        }

        static {
            // INSTANCE is assigned before the descriptor is built, and the descriptor receives the
            // same serializer.
            DiffItem.$serializer serializer = new DiffItem.$serializer();
            INSTANCE = serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.DiffItem", serializer, 4);
            // Indices 0 to 3 come from this call order, and every element is flagged false,
            // matching the constructor's requirement of all four bits.
            recordDescriptor.addElement("field", false);
            recordDescriptor.addElement("label", false);
            recordDescriptor.addElement("online", false);
            recordDescriptor.addElement("draft", false);
            descriptor = (SerialDescriptor)recordDescriptor;
        }
    }
}
