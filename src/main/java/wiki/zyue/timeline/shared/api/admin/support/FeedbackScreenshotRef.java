/*
 * Describes a screenshot attached to feedback by uploadId, position, size and an expired flag, and
 * converts it to and from a structured format. The serializer reads elements 0 to 3 into locals
 * and marks each one it sees in the seen1 mask. The constructor requires the first three and
 * defaults expired to false. Writing always emits uploadId, position and size, and emits expired
 * only when it is true or defaults are requested. equals, hashCode and toString cover all four
 * fields.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ClassSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackScreenshotRef {
    public static final Companion Companion = new Companion();
    public final String uploadId;
    public final int position;
    public final long size;
    public final boolean expired;

    /**
     * Bits are 1 for uploadId, 2 for position, 4 for size and 8 for expired, so 7 is 1+2+4. For
     * example, seen1 = 13 (position missing) gives 13 & 7 = 5, which raises the missing-field
     * report. seen1 = 7 passes and leaves expired false.
     */
    public FeedbackScreenshotRef(final int seen1, final String uploadId, final int position, final long size, final boolean expired) {
        // uploadId, position and size are required
        if (7 != (seen1 & 7)) {
            StateFactory.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // Ends the branch with an exception even if the report call returns, so no fields are
            // assigned from incomplete input.
            throw null;
        } else {
            this.uploadId = uploadId;
            this.position = position;
            this.size = size;
            // Bit 8 clear means expired was absent, so it is false whatever argument was passed.
            if ((seen1 & 8) == 0) {
                this.expired = false;
            } else {
                this.expired = expired;
            }

        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackScreenshotRef)) {
            return false;
        } else {
            final FeedbackScreenshotRef that = (FeedbackScreenshotRef) other;
            // All four fields must match: the id string through Objects2.areEqual and the rest by
            // value.
            if (!Objects2.areEqual(this.uploadId, that.uploadId)) {
                return false;
            } else if (this.position != that.position) {
                return false;
            } else if (this.size != that.size) {
                return false;
            } else {
                return this.expired == that.expired;
            }
        }
    }

    @Override
    public final int hashCode() {
        // uploadId is dereferenced directly and must be non-null. The fields fold in the same
        // order that equals compares them.
        int result = this.uploadId.hashCode() * 31;
        result = Utils.combineHash(Utils.combineIntHash(this.position, result, 31), 31, this.size);
        return Boolean.hashCode(this.expired) + result;
    }

    @Override
    public final String toString() {
        return "FeedbackScreenshotRef(uploadId=" + this.uploadId + ", position=" + this.position + ", size=" + this.size + ", expired=" + this.expired + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (FeedbackScreenshotRef) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Positions must match element indices 0 to 3. None is nullable because every field is
            // either required or defaulted to a non-null value.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final FeedbackScreenshotRef deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String uploadId = null;
            int position = 0;
            boolean expired = false;
            long size = 0L;
            int seen1 = 0;

            // Elements may come in any order. Each case records its bit, -1 stops the loop, and
            // any other index is reported and returns null.
            while (reading) {
                final int index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        uploadId = input.decodeStringElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        position = input.decodeIntElement(desc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        size = input.decodeLongElement(desc, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        expired = input.decodeBooleanElement(desc, 3);
                        seen1 |= 8;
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
            // Whether the required elements were present is checked in the constructor, from the
            // bits collected here.
            return new FeedbackScreenshotRef(seen1, uploadId, position, size, expired);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final FeedbackScreenshotRef value) {
            encoder.getClass();
            value.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            final String uploadId = value.uploadId;
            final boolean expired = value.expired;
            // uploadId, position and size are written unconditionally, matching their required
            // status in the descriptor.
            output.encodeStringElement(desc, 0, uploadId);
            output.encodeIntElement(1, value.position, desc);
            output.encodeLongElement(desc, 2, value.size);
            // expired is written only when it is true or defaults are requested. Otherwise a
            // reader sees bit 8 clear and the constructor restores false.
            if (output.shouldEncodeElementDefault(desc) || expired) {
                output.encodeBooleanElement(desc, 3, expired);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        private static final SerialDescriptor descriptor;

        static {
            // Element order sets indices 0 to 3 for both directions. Only expired is flagged true,
            // the one field with a constructor default.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackScreenshotRef", INSTANCE, 4);
            recordDescriptor.addElement("uploadId", false);
            recordDescriptor.addElement("position", false);
            recordDescriptor.addElement("size", false);
            recordDescriptor.addElement("expired", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
