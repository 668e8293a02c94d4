/*
 * Holds one error record linked to a feedback item and converts it to and from a structured
 * format: a fingerprint, an errorType, an optional kind, a count and a lastAt value. The nested
 * serializer reads elements by index into local variables and records each one it sees as a bit in
 * seen1. It then hands that mask to the constructor, which rejects the input if a required bit is
 * missing and sets kind to null when its bit is clear. Writing walks the same indices 0 to 4 in
 * order and leaves kind out when it is null, unless the encoder asks for defaults. One descriptor,
 * built in a static block, serves reading, writing and the missing-field report.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackRelatedError {
    public static final Companion Companion = new Companion();
    public final String fingerprint;
    public final String errorType;
    public final String kind;
    public final long count;
    public final long lastAt;

    /**
     * seen1 is a bit mask: 1 for fingerprint, 2 for errorType, 4 for kind, 8 for count and 16 for
     * lastAt, so 27 is 1+2+8+16. For example, seen1 = 15 (lastAt absent) gives 15 & 27 = 11, which
     * is not 27, so construction fails. seen1 = 27 passes and leaves kind null.
     */
    public FeedbackRelatedError(final int seen1, final String fingerprint, final String errorType, final String kind, final long count, final long lastAt) {
        // fingerprint, errorType, count and lastAt are required
        if (27 != (seen1 & 27)) {
            StateFactory.throwMissingFieldException(seen1, 27, $serializer.INSTANCE.getDescriptor());
            // Ends the branch with an exception even if the report call returns, so no object with
            // unassigned fields is produced.
            throw null;
        } else {
            this.fingerprint = fingerprint;
            this.errorType = errorType;
            // Bit 4 clear means kind was absent from the input, so it takes null no matter what
            // argument was passed.
            if ((seen1 & 4) == 0) {
                this.kind = null;
            } else {
                this.kind = kind;
            }

            this.count = count;
            this.lastAt = lastAt;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackRelatedError)) {
            return false;
        } else {
            final FeedbackRelatedError that = (FeedbackRelatedError) other;
            // All five fields must match. The strings go through Objects2.areEqual and the two
            // longs are compared by value.
            if (!Objects2.areEqual(this.fingerprint, that.fingerprint)) {
                return false;
            } else if (!Objects2.areEqual(this.errorType, that.errorType)) {
                return false;
            } else if (!Objects2.areEqual(this.kind, that.kind)) {
                return false;
            } else if (this.count != that.count) {
                return false;
            } else {
                return this.lastAt == that.lastAt;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, so equal objects hash alike.
        // fingerprint is dereferenced directly and must be non-null, while a null kind adds 0.
        int result = Utils.combineHash(this.fingerprint.hashCode() * 31, 31, this.errorType);
        result = Utils.combineHash((result + (this.kind == null ? 0 : this.kind.hashCode())) * 31, 31, this.count);
        return Long.hashCode(this.lastAt) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderKt.newBuilder("FeedbackRelatedError(fingerprint=", this.fingerprint, ", errorType=", this.errorType, ", kind=");
        StringBuilderKt.appendAll(builder, this.count, this.kind, ", count=");
        return StringBuilderKt.appendAllAndGet(builder, this.lastAt, ", lastAt=", ")");
    }

    @SerializerMarker
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (FeedbackRelatedError) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match element indices 0 to 4. Only kind's serializer is wrapped
            // as nullable.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, ComposeUtils2.makeNullable(stringSerializer), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final FeedbackRelatedError deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String fingerprint = null;
            String errorType = null;
            String kind = null;
            long count = 0L;
            int seen1 = 0;
            long lastAt = 0L;

            // Elements may arrive in any order. Each case stores its value and sets its bit, index
            // -1 ends the loop, and any other index is reported and makes the method return null.
            while (reading) {
                final int index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        fingerprint = input.decodeStringElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        errorType = input.decodeStringElement(desc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        // The current kind is passed along as the previous value for this element.
                        kind = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, kind);
                        seen1 |= 4;
                        break;
                    case 3:
                        count = input.decodeLongElement(desc, 3);
                        seen1 |= 8;
                        break;
                    case 4:
                        lastAt = input.decodeLongElement(desc, 4);
                        seen1 |= 16;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            // Required-field checking happens in the constructor, after endStructure, using the
            // bits gathered above.
            return new FeedbackRelatedError(seen1, fingerprint, errorType, kind, count, lastAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final FeedbackRelatedError value) {
            encoder.getClass();
            value.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            final String fingerprint = value.fingerprint;
            final String errorType = value.errorType;
            final String kind = value.kind;
            output.encodeStringElement(desc, 0, fingerprint);
            output.encodeStringElement(desc, 1, errorType);
            // kind is written only when it is non-null or the encoder asks for defaults. When it
            // is omitted, a reader leaves bit 4 clear and the constructor restores null, so the
            // round trip keeps the value.
            if (output.shouldEncodeElementDefault(desc) || kind != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, kind);
            }

            output.encodeLongElement(desc, 3, value.count);
            output.encodeLongElement(desc, 4, value.lastAt);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        private static final SerialDescriptor descriptor;

        static {
            // The names and their order define indices 0 to 4, which both serialize and
            // deserialize rely on. The flag is true only for kind, the one field the constructor
            // defaults.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackRelatedError", INSTANCE, 5);
            recordDescriptor.addElement("fingerprint", false);
            recordDescriptor.addElement("errorType", false);
            recordDescriptor.addElement("kind", true);
            recordDescriptor.addElement("count", false);
            recordDescriptor.addElement("lastAt", false);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
