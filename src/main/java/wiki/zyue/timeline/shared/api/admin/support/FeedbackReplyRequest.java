/*
 * Carries a reply to a feedback item: text, a resolve flag and an optional idempotencyKey, each of
 * which may be absent on the wire. The serializer decodes elements by index and tracks which ones
 * were present in the seen1 mask. The constructor fills every absent field with its default: empty
 * text, false and null. When writing, each field equal to that same default is skipped unless the
 * encoder asks for defaults, so reading back restores the same object. No field is required, so an
 * empty structure decodes to text "", resolve false and idempotencyKey null.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ClassSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackReplyRequest {
    public static final Companion Companion = new Companion();
    public final String text;
    public final boolean resolve;
    public final String idempotencyKey;

    /**
     * Parameter order is text, idempotencyKey, resolve, which differs from element order, so
     * callers such as deserialize must pass arguments in this order. Bits are 1 for text, 2 for
     * resolve and 4 for idempotencyKey. For example, seen1 = 2 with resolve true yields text "",
     * resolve true and idempotencyKey null.
     */
    public FeedbackReplyRequest(final int seen1, final String text, final String idempotencyKey, final boolean resolve) {
        this.text = (seen1 & 1) == 0 ? "" : text;
        if ((seen1 & 2) == 0) {
            this.resolve = false;
        } else {
            this.resolve = resolve;
        }

        // Bit 4 clear means idempotencyKey was absent, so it is null whatever argument was passed.
        if ((seen1 & 4) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }

    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackReplyRequest)) {
            return false;
        } else {
            final FeedbackReplyRequest that = (FeedbackReplyRequest) other;
            if (!Objects2.areEqual(this.text, that.text)) {
                return false;
            } else if (this.resolve != that.resolve) {
                return false;
            } else {
                return Objects2.areEqual(this.idempotencyKey, that.idempotencyKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly, so it must be non-null. A null idempotencyKey adds 0.
        int result = this.text.hashCode();
        result = Utils.combineHash(result * 31, 31, this.resolve);
        return result + (this.idempotencyKey == null ? 0 : this.idempotencyKey.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderKt.appendAndGet(new StringBuilder("FeedbackReplyRequest(text=").append(this.text).append(", resolve=").append(this.resolve).append(", idempotencyKey="), this.idempotencyKey, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (FeedbackReplyRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches element indices: text, then resolve, then a nullable idempotencyKey.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, ComposeUtils2.makeNullable(stringSerializer)};
        }

        @Override
        public final FeedbackReplyRequest deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String text = null;
            boolean resolve = false;
            String idempotencyKey = null;
            int seen1 = 0;

            // Each case stores its element and sets its bit, -1 ends the loop, and an unknown
            // index is reported and yields null.
            while (reading) {
                final int index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        text = input.decodeStringElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        resolve = input.decodeBooleanElement(desc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        idempotencyKey = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, idempotencyKey);
                        seen1 |= 4;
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
            // Arguments follow the constructor's order, not the element indices.
            return new FeedbackReplyRequest(seen1, text, idempotencyKey, resolve);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final FeedbackReplyRequest value) {
            encoder.getClass();
            value.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            final String idempotencyKey = value.idempotencyKey;
            final boolean resolve = value.resolve;
            final String text = value.text;
            // Each field is omitted when it equals the default the constructor would supply for a
            // clear bit: "" for text, false for resolve, null for idempotencyKey. Omitting and
            // restoring therefore agree.
            if (output.shouldEncodeElementDefault(desc) || !Objects2.areEqual(text, "")) {
                output.encodeStringElement(desc, 0, text);
            }

            if (output.shouldEncodeElementDefault(desc) || resolve) {
                output.encodeBooleanElement(desc, 1, resolve);
            }

            if (output.shouldEncodeElementDefault(desc) || idempotencyKey != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, idempotencyKey);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }


        private static final SerialDescriptor descriptor;

        static {
            // All three elements are flagged true. This matches the constructor, which defaults
            // every field and never raises a missing-field error.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackReplyRequest", INSTANCE, 3);
            recordDescriptor.addElement("text", true);
            recordDescriptor.addElement("resolve", true);
            recordDescriptor.addElement("idempotencyKey", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
