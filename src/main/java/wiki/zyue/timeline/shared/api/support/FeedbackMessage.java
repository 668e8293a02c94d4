/*
 * Represents one message of a feedback thread as an immutable id, author, body and creation time.
 * The nested $serializer reads and writes these in that element order. The author serializer is
 * the only one kept in the lazily filled $childSerializers, at index 1, while the other three
 * elements use the string and long serializers directly. deserialize marks each element it reads
 * in a four-bit mask and the mask-taking constructor requires all four, while serialize always
 * writes all four.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.MessageAuthor;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializableClass;
import unnamed.SerializationSupport;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StringSerializer;

@SerializableClass
public final class FeedbackMessage {
    public static final Companion Companion = new Companion();
    /** Lazily created serializer of the author element, by element index. */
    public static final Lazy[] $childSerializers;
    public final String id;
    public final MessageAuthor author;
    public final String body;
    /**
     * Plain long: equals compares it with == and hashCode uses Long.hashCode.
     */
    public final long createdAt;

    static {
        SerializerSupplier authorSerializer = new SerializerSupplier(22);
        // Slot index equals element index. Only slot 1, the author, holds an entry, and every use
        // in this file reads slot 1 only.
        $childSerializers = new Lazy[]{null, SerializationSupport.lazy(LazyThreadSafetyMode.PUBLICATION, authorSerializer), null, null};
    }

    /**
     * Stores the arguments as given. hashCode calls methods on id, author and body, so those must
     * be non-null for it to work.
     */
    public FeedbackMessage(String id, MessageAuthor author, String body, long createdAt) {
        super();
        this.id = id;
        this.author = author;
        this.body = body;
        this.createdAt = createdAt;
    }

    /** Used by the serializer; {@code seen} has a bit for each decoded element, all four are required. */
    public FeedbackMessage(int seen, String id, MessageAuthor author, String body, long createdAt) {
        super();
        // 15 covers bits 0 to 3. Example: a message without body decodes with seen = 11, and 11 &
        // 15 = 11, not 15, so the missing-field error is raised.
        if (15 != (seen & 15)) {
            SerializationSupport.throwMissingFieldException(seen, 15, FeedbackMessage.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.author = author;
            this.body = body;
            this.createdAt = createdAt;
        }
    }

    public String toString() {
        String id = this.id;
        MessageAuthor author = this.author;
        String body = this.body;
        long createdAt = this.createdAt;
        return "FeedbackMessage(id=" + id + ", author=" + author + ", body=" + body + ", createdAt=" + createdAt + ")";
    }

    /**
     * Folds the same four fields equals compares, in the same order, with the 31 multiplier.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.author.hashCode();
        result = result * 31 + this.body.hashCode();
        result = result * 31 + Long.hashCode(this.createdAt);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackMessage)) {
            return false;
        } else {
            FeedbackMessage message = (FeedbackMessage) other;
            if (!Objects2.areEqual(this.id, message.id)) {
                return false;
            } else if (this.author != message.author) {
                return false;
            } else if (!Objects2.areEqual(this.body, message.body)) {
                return false;
            } else {
                return this.createdAt == message.createdAt;
            }
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All four elements are registered as required, matching mask 15. This order fixes
            // indices 0 to 3 used by childSerializers, deserialize and serialize.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackMessage", INSTANCE, 4);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("author", false);
            recordDescriptor.addElement("body", false);
            recordDescriptor.addElement("createdAt", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedbackMessage) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = FeedbackMessage.$childSerializers;
            // Builds a fresh array on each call, with one serializer per element index; the
            // author's comes from $childSerializers[1].
            Object[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = lazySerializers[1].getValue();
            serializers[2] = stringSerializer;
            serializers[3] = LongSerializer.INSTANCE;
            return (KSerializer[]) serializers;
        }

        @Override
        public final FeedbackMessage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = FeedbackMessage.$childSerializers;
            int seen = 0;
            String id = null;
            MessageAuthor author = null;
            String body = null;
            long createdAt = 0L;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // The nested checks work as a switch on index: -1 ends the loop, 0 to 3 each
                // decode one element and set bit 1, 2, 4 or 8, and anything else raises the
                // unknown-field error. A repeated index overwrites the earlier value.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    createdAt = input.decodeLongElement(descriptor, 3);
                                    seen |= 8;
                                    continue;
                                }
                                ErrorReporter.throwUnknownField(index);
                                return null;
                            }
                            body = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        // The current author local is passed as the last argument, so a repeated
                        // author element is given the value read before it.
                        author = (MessageAuthor) input.decodeSerializableElement(descriptor, 1,
                                (KSerializer) lazySerializers[1].getValue(), author);
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // Required elements are checked in the mask constructor, not in the loop, so a missing
            // one fails only after endStructure.
            return new FeedbackMessage(seen, id, author, body, createdAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FeedbackMessage message) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = FeedbackMessage.$childSerializers;
            // No element is optional, so each one is written unconditionally and in index order.
            output.encodeStringElement(descriptor, 0, message.id);
            output.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), message.author);
            output.encodeStringElement(descriptor, 2, message.body);
            output.encodeLongElement(descriptor, 3, message.createdAt);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same INSTANCE as $serializer, as an instance method of the shared
            // Companion.
            return $serializer.INSTANCE;
        }
    }
}
