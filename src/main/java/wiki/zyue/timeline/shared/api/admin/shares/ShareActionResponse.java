/*
 * Holds three values: a share link id string, an AdminShareLinkState and a message string. It
 * serializes them as a three-element record. The nested $serializer writes the elements in index
 * order 0 to 2 and reads them back in whatever order the decoder reports them, recording each
 * index it sees in a bitmask. The masked constructor then accepts the result only if all three
 * bits are set. Element names and required flags come from a descriptor built once in a static
 * block, and the state element's serializer is resolved lazily through the shared
 * $childSerializers array.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DefaultValueFactory;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.AdminShareLinkState;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ShareActionResponse {

    /**
     * Callers reach the serializer through the static Companion field; this returns the single
     * $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
    /**
     * Slots line up with element indices. Only slot 1 (state) holds a lazy serializer; slots 0 and
     * 2 stay null because the string elements use StringSerializer directly.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(28)), null};
    public final String shareLinkId;
    public final AdminShareLinkState state;
    public final String message;

    @Override
    public final String toString() {
        return "ShareActionResponse(shareLinkId=" + this.shareLinkId + ", state=" + this.state + ", message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31. It calls hashCode
        // directly on all three fields because none is declared nullable in childSerializers.
        int result = this.shareLinkId.hashCode();
        result = result * 31 + this.state.hashCode();
        result = result * 31 + this.message.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareActionResponse)) {
            return false;
        }
        ShareActionResponse casted = (ShareActionResponse) other;
        if (!Objects2.equal(this.shareLinkId, casted.shareLinkId)) return false;
        // The state is compared with != rather than Objects2.equal, so two states match only when
        // they are the same instance.
        if (this.state != casted.state) return false;
        if (!Objects2.equal(this.message, casted.message)) return false;
        return true;
    }

    /**
     * Bit 0 of seen1 is shareLinkId, bit 1 is state and bit 2 is message. For example, input
     * lacking message yields seen1 = 3; 7 & 3 = 3 differs from 7, so missingField is called with
     * the seen mask, the required mask and the descriptor.
     */
    public ShareActionResponse(int seen1, String shareLinkId, AdminShareLinkState state, String message) {
        // each bit of seen1 marks an element read from the input; all three are required
        if (7 != (7 & seen1)) {
            StateFactory.missingField(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // If missingField returns, throw null raises a NullPointerException, so no partly
            // filled object is ever built.
            throw null;
        }
        this.shareLinkId = shareLinkId;
        this.state = state;
        this.message = message;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor: a string, then the lazily created state
            // serializer, then a string.
            return new KSerializer[]{stringSerializer, (KSerializer) $childSerializers[1].getValue(), stringSerializer};
        }

        @Override
        public final ShareActionResponse deserialize(Decoder input) {
            Decoder decoder = input;
            SerialDescriptor descriptor = this.getDescriptor();
            Decoder session = decoder;
            // All elements are read inside a structure opened with this descriptor, and
            // endStructure closes it after the loop.
            CompositeDecoder state = session.beginStructure(descriptor);
            Lazy[] $childSerializers = ShareActionResponse.$childSerializers;
            boolean donedecoding = false;
            String shareLinkId$innerMutable = null;
            AdminShareLinkState state$innerMutable = null;
            String message$innerMutable = null;
            int mask0 = 0;
            // Runs until the decoder returns -1. A repeated index overwrites the earlier value and
            // sets the same bit again.
            while ((!donedecoding)) {
                int index = state.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        donedecoding = true;
                        break;
                    case 0:
                        shareLinkId$innerMutable = state.decodeStringElement(descriptor, 0);
                        mask0 |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous value for the decoder to use
                        // if state appears more than once.
                        state$innerMutable = (AdminShareLinkState) state.decodeSerializableElement(descriptor, 1, (KSerializer) $childSerializers[1].getValue(), state$innerMutable);
                        mask0 |= 2;
                        break;
                    case 2:
                        message$innerMutable = state.decodeStringElement(descriptor, 2);
                        mask0 |= 4;
                        break;
                    default:
                        // Any index outside 0 to 2 goes to ErrorReporter; if that returns,
                        // deserialize yields null instead of an object.
                        ErrorReporter.reportUnknown(index);
                        return null;
                }
            }
            state.endStructure(descriptor);
            String shareLinkId$value = shareLinkId$innerMutable;
            String message$value = message$innerMutable;
            AdminShareLinkState state$value = state$innerMutable;
            // Checking the mask is left to the constructor, so a missing element is reported there
            // rather than in the loop.
            return new ShareActionResponse(mask0, shareLinkId$value, state$value, message$value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ShareActionResponse) o);
        }

        /**
         * Writes all three elements unconditionally because none has a default. The indices must
         * match those registered in the descriptor.
         */
        public final void serialize(Encoder output, ShareActionResponse obj) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeElementEncoder composite = output.beginStructure(serialDesc);
            Lazy[] $childSerializers = ShareActionResponse.$childSerializers;
            composite.encodeStringElement(serialDesc, 0, obj.shareLinkId);
            composite.encodeSerializableElement(serialDesc, 1, (KSerializer) $childSerializers[1].getValue(), obj.state);
            composite.encodeStringElement(serialDesc, 2, obj.message);
            composite.endStructure(serialDesc);
        }

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;
        static {
            // Registers the elements in index order. The false flag marks each one as
            // non-optional, which matches the required mask 7 in the constructor.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.shares.ShareActionResponse", (ObjectSerializer) $serializer.INSTANCE, 3);
            serialDesc.addElement("shareLinkId", false);
            serialDesc.addElement("state", false);
            serialDesc.addElement("message", false);
            descriptor = serialDesc;
        }
    }
}
