/*
 * Holds a share page's data: a required ShareCodeState, an optional attempt count and optional
 * SharedContent. It also carries the kotlinx.serialization serializer that reads and writes this
 * data. Decoding goes through $serializer.deserialize, which collects elements in any order and
 * records each arrival as a bit in a mask. It hands that mask to the four-argument constructor,
 * which rejects input lacking state and sets absent optional fields to null. Encoding writes state
 * unconditionally and skips a null optional field unless the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.ShareCodeState;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class SharePageData {
    public static final Companion Companion = new Companion();

    /**
     * Returns the same $serializer singleton as Companion.serializer().
     */
    public static KSerializer<SharePageData> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Slots are indexed like the descriptor elements. Only slot 0 (state) holds a lazy value. The
     * nullable Int and SharedContent serializers are built directly where they are needed.
     */
    public static final Lazy[] serializers;

    public final ShareCodeState state;
    public final Integer       attemptsLeft;
    public final SharedContent content;

    static {
        SerializerProvider4 provider = new SerializerProvider4(12);
        // Slot 0 is created through StateFactory.createLazy in PUBLICATION mode, and every reader
        // obtains the state serializer through getValue().
        serializers = new Lazy[]{StateFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null};
    }

    // seen is the bit mask of the fields present in the decoded input
    public SharePageData(int seen, ShareCodeState state, Integer attemptsLeft, SharedContent content) {
        // Bit 1 marks state, the only required element. For example, seen = 6 (attemptsLeft and
        // content present, state absent) fails here. seen = 1 yields an object whose attemptsLeft
        // and content are both null. The throw null after throwMissingField keeps construction
        // from completing even if that call returns.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
        // An optional field keeps its decoded value only when its bit is set; otherwise it is
        // null, the same value serialize treats as the default to omit.
        if ((seen & 2) == 0) {
            this.attemptsLeft = null;
        } else {
            this.attemptsLeft = attemptsLeft;
        }
        if ((seen & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
    }

    @java.lang.Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharePageData)) {
            return false;
        }
        SharePageData data = (SharePageData) o;
        // state is compared by reference. The nullable fields go through Objects2.areEqual, so two
        // nulls count as equal.
        if (this.state != data.state) {
            return false;
        }
        if (!Objects2.areEqual(this.attemptsLeft, data.attemptsLeft)) {
            return false;
        }
        if (!Objects2.areEqual(this.content, data.content)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null optional field
        // contributes 0. state.hashCode() is called directly, so this relies on state being
        // non-null.
        int h = this.state.hashCode() * 31;
        Integer attempts = this.attemptsLeft;
        int h1 = (h + (attempts == null ? 0 : attempts.hashCode())) * 31;
        SharedContent content = this.content;
        return h1 + (content != null ? content.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SharePageData(state=" + this.state + ", attemptsLeft=" + this.attemptsLeft + ", content=" + this.content + ")";
    }

    public final static class Companion {
        public static KSerializer<SharePageData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 2 and the bits 1, 2 and 4 that deserialize sets.
            // The flag is false only for state, the one element the constructor requires.
            RecordDescriptor descriptorBuilder = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.SharePageData", INSTANCE, 3);
            descriptorBuilder.addElement("state", false);
            descriptorBuilder.addElement("attemptsLeft", true);
            descriptorBuilder.addElement("content", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: the lazy state serializer first, then nullable
            // wrappers for the Int and SharedContent serializers.
            return new KSerializer[]{(KSerializer) SharePageData.serializers[0].getValue(),
                    ComposeUtils2.makeNullable(IntSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(SharedContent.$serializer.INSTANCE)};
        }

        @Override
        public final SharePageData deserialize(Decoder decoder) {
            // getClass() acts as a null check and throws NullPointerException for a null decoder.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = SharePageData.serializers;
            int flag = 1;
            int seen = 0;
            ShareCodeState state = null;
            Integer attemptsLeft = null;
            SharedContent content = null;
            // Reads elements until decodeElementIndex returns -1. Each index decodes its field,
            // passing the earlier value back in, and ORs its bit into seen. For example, input
            // holding only state and content ends with seen = 5.
            while (flag != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                content = (SharedContent) composite.decodeNullableSerializableElement(descriptor, 2, SharedContent.$serializer.INSTANCE, content);
                                seen |= 4;
                            } else {
                                // An index outside 0 to 2 is handed to
                                // ErrorReporter.throwUnknownIndex.
                                ErrorReporter.throwUnknownIndex(index);
                                return null;
                            }
                        } else {
                            attemptsLeft = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, attemptsLeft);
                            seen |= 2;
                        }
                    } else {
                        state = (ShareCodeState) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), state);
                        seen |= 1;
                    }
                } else {
                    flag = 0;
                }
            }
            // endStructure runs only after the -1 marker, and the constructor then checks seen for
            // the required state bit.
            composite.endStructure(descriptor);
            return new SharePageData(seen, state, attemptsLeft, content);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SharePageData) o);
        }

        public final void serialize(Encoder encoder, SharePageData data) {
            encoder.getClass();
            data.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            KSerializer value = (KSerializer) SharePageData.serializers[0].getValue();
            ShareCodeState state = data.state;
            SharedContent content = data.content;
            Integer attemptsLeft = data.attemptsLeft;
            composite.encodeSerializableElement(descriptor, 0, value, state);
            // An optional field is written only when shouldEncodeElementDefault returns true or
            // the value is non-null. With attemptsLeft = 3, content null and that call returning
            // false, only state and attemptsLeft are emitted.
            if (composite.shouldEncodeElementDefault(descriptor) || attemptsLeft != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, attemptsLeft);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || content != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, SharedContent.$serializer.INSTANCE, content);
            }
            composite.endStructure(descriptor);
        }
    }
}
