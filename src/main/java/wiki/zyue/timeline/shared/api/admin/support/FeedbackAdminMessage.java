/*
 * Holds a record of an id, an author, a text, a long `at` and an optional adminName, and converts
 * it to and from a five-element kotlinx.serialization structure. The nested $serializer fixes the
 * element indices. Its deserialize collects elements into locals while OR-ing one bit per index
 * into a mask, then hands the mask to the constructor, which rejects any record lacking one of the
 * first four elements. Its serialize writes the same indices in order and skips adminName when it
 * is null, unless the encoder asks for defaults. The static lazy array holds the author serializer
 * shared by childSerializers, serialize and deserialize.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DataClassHelpers;
import unnamed.ErrorReporter;
import unnamed.MessageAuthor;
import unnamed.GeneratedMarker;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.RuntimeSupport;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StringBuilderHelpers;
import unnamed.StringSerializer;

@SerializerMarker
public final class FeedbackAdminMessage {
    public static final Companion Companion = new Companion();
    // Lazily created child serializers; only the author slot needs one.
    public static final Lazy[] $childSerializers;
    public final String id;
    public final MessageAuthor author;
    public final String text;
    public final long at;
    /**
     * Null both when the input had no adminName element and when it carried an explicit null.
     */
    public final String adminName;

    static {
        final SerializerSupplier supplier = new SerializerSupplier(13);
        // Slot positions mirror descriptor element indices, so the author serializer sits at index
        // 1; the other slots stay null, and this class reads only index 1.
        $childSerializers = new Lazy[]{null, RuntimeSupport.lazy(LazyMode.PUBLICATION, supplier), null, null, null};
    }

    /**
     * Takes a bitmask in which bit i means descriptor element i was read. Example: seen = 0b01111
     * (15) passes and leaves adminName null; seen = 0b10111 (23) gives 23 & 15 = 7, so the missing
     * `at` aborts construction.
     */
    public FeedbackAdminMessage(
            final int seen,
            final String id,
            final MessageAuthor author,
            final String text,
            final long at,
            final String adminName) {
        // The first four fields are required; fail when any of them was missing.
        if (15 != (seen & 0xf)) {
            RuntimeSupport.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // If the reporting call returns instead of throwing, throw null raises a
            // NullPointerException, so construction never continues past a failed check.
            throw null;
        }
        this.id = id;
        this.author = author;
        this.text = text;
        this.at = at;
        // Bit 4 gates adminName: without it the parameter is ignored and the field is null.
        if ((seen & 0x10) == 0) {
            this.adminName = null;
            return;
        }
        this.adminName = adminName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedbackAdminMessage)) return false;
        if (!Objects2.areEqual(this.id, ((FeedbackAdminMessage) o).id)) return false;
        // author is compared by reference, unlike the string fields, which go through
        // Objects2.areEqual.
        if (this.author != ((FeedbackAdminMessage) o).author) return false;
        if (!Objects2.areEqual(this.text, ((FeedbackAdminMessage) o).text)) return false;
        if (this.at != ((FeedbackAdminMessage) o).at) return false;
        if (!Objects2.areEqual(this.adminName, ((FeedbackAdminMessage) o).adminName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; id, author and text must be
        // non-null here, while a null adminName adds 0.
        return DataClassHelpers.mixLong(DataClassHelpers.mixString((this.author.hashCode() + this.id.hashCode() * 31) * 31, 31, this.text), 31, this.at) + (this.adminName == null ? 0 : this.adminName.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("FeedbackAdminMessage(id=");
        builder.append(this.id);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", text=");
        StringBuilderHelpers.appendStringLabelLong(builder, this.at, this.text, ", at=");
        return DataClassHelpers.finish(builder, ", adminName=", this.adminName, ")");
    }

    @GeneratedMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of elements here fixes the indices used by childSerializers, deserialize,
            // serialize and the constructor's bitmask; the true flag marks adminName as the only
            // optional element.
            final RecordDescriptor generated = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackAdminMessage", INSTANCE, 5);
            generated.addElement("id", false);
            generated.addElement("author", false);
            generated.addElement("text", false);
            generated.addElement("at", false);
            generated.addElement("adminName", true);
            descriptor = generated;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for callers holding an untyped value; any other type fails the cast with a
            // ClassCastException.
            serialize(encoder, (FeedbackAdminMessage) o);
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in index order; adminName gets a nullable wrapper
            // around the string serializer to match its optional, nullable field.
            final Lazy[] childSerializers = FeedbackAdminMessage.$childSerializers;
            final KSerializer[] array = new KSerializer[5];
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            array[0] = stringSerializer;
            array[1] = (KSerializer) childSerializers[1].getValue();
            array[2] = stringSerializer;
            array[3] = LongSerializer.INSTANCE;
            array[4] = ComposeUtils2.makeNullable(stringSerializer);
            return array;
        }

        @Override
        public final FeedbackAdminMessage deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = FeedbackAdminMessage.$serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            final Lazy[] childSerializers = FeedbackAdminMessage.$childSerializers;
            // bits records which indices arrived; the locals start at null or 0, so an absent
            // optional element ends up as null.
            int bits = 0;
            String id = null;
            MessageAuthor feedbackAuthor = null;
            String text = null;
            String adminName = null;
            long at = 0L;
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the elements; elements may arrive in any order and are
                // matched by index.
                final int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = composite.decodeStringElement(descriptor, 0);
                    bits |= 0x1;
                } else if (decodeElementIndex == 1) {
                    // The earlier author is passed as the previous value, so a repeated element
                    // decodes against it; the bit stays set either way.
                    feedbackAuthor = (MessageAuthor) composite.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), feedbackAuthor);
                    bits |= 0x2;
                } else if (decodeElementIndex == 2) {
                    text = composite.decodeStringElement(descriptor, 2);
                    bits |= 0x4;
                } else if (decodeElementIndex == 3) {
                    at = composite.decodeLongElement(descriptor, 3);
                    bits |= 0x8;
                } else if (decodeElementIndex == 4) {
                    adminName = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, adminName);
                    bits |= 0x10;
                } else {
                    // Any index outside 0..4 is reported, and decoding ends without building a
                    // message.
                    ErrorReporter.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            composite.endStructure(descriptor);
            return new FeedbackAdminMessage(bits, id, feedbackAuthor, text, at, adminName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final FeedbackAdminMessage message) {
            final SerialDescriptor descriptor = FeedbackAdminMessage.$serializer.descriptor;
            final CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            final Lazy[] childSerializers = FeedbackAdminMessage.$childSerializers;
            final String id = message.id;
            final String adminName = message.adminName;
            composite.encodeStringElement(descriptor, 0, id);
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), message.author);
            composite.encodeStringElement(descriptor, 2, message.text);
            composite.encodeLongElement(descriptor, 3, message.at);
            // adminName is written only when it is non-null or the encoder asks for defaults; when
            // it is left out, bit 4 stays clear on decode and the field comes back null.
            if (composite.shouldEncodeElementDefault(descriptor) || adminName != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, adminName);
            }
            composite.endStructure(descriptor);
        }
    }

    /**
     * Entry point for getting the shared serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
