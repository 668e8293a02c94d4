/*
 * Carries the reply to a feedback submission: the request id, a number string, a status and a
 * createdAt long. The nested $serializer singleton writes all four elements unconditionally and
 * reads them back in any order. Decoded elements are tracked in a seen1 bitmask, and the matching
 * constructor throws unless all four bits are set, so no field has a default. Only status uses a
 * lazily created serializer (fieldSerializers slot 2); the others use the string and long
 * serializers.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.HashUtils;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LazyValueProvider;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StatusEnum;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackSubmitResponse {
    /**
     * Static handle whose serializer() returns the same $serializer.INSTANCE as the class-level
     * serializer().
     */
    public static final Companion Companion = new Companion();

    public static KSerializer<FeedbackSubmitResponse> serializer() {
        return $serializer.INSTANCE;
    }
    // Lazily created serializer for the status field.
    public static final LazyValue[] fieldSerializers = {null, null, StateFactory.lazy(LazyMode.PUBLICATION, new LazyValueProvider(0)), null};
    /**
     * Declaration order matches element indexes 0 to 3 in the descriptor and in both serializer
     * directions.
     */
    public final String requestId;
    public final String number;
    public final StatusEnum status;
    /**
     * A primitive long, so it is never null and contributes through Long.hashCode rather than a
     * null check.
     */
    public final long createdAt;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackSubmitResponse)) {
            return false;
        }
        FeedbackSubmitResponse response = (FeedbackSubmitResponse) o;
        if (!Objects2.equal(requestId, response.requestId)) {
            return false;
        }
        if (!Objects2.equal(number, response.number)) {
            return false;
        }
        if (status != response.status) {
            return false;
        }
        return createdAt == response.createdAt;
    }

    @Override
    public final int hashCode() {
        // Running hash: requestId times 31, then number folded in by HashUtils.hashString with
        // multiplier 31, then status added and multiplied by 31. It covers the same fields as
        // equals.
        int withNumber = HashUtils.hashString(requestId.hashCode() * 31, 31, number);
        int withStatus = (status.hashCode() + withNumber) * 31;
        // Long.hashCode folds the high and low 32 bits together, so createdAt = 1 contributes 1;
        // this last term is not multiplied by 31.
        return Long.hashCode(createdAt) + withStatus;
    }

    @Override
    public final String toString() {
        // Labels requestId as "id=", matching its serial name in the descriptor.
        return StringBuilders.builderOf("FeedbackSubmitResponse(id=", requestId, ", number=", number, ", status=").append(status).append(", createdAt=")
                .append(createdAt).append(")").toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer0 = new $serializer();
            INSTANCE = $serializer0;
            // Four elements, each registered with false, in line with the constructor's
            // requirement that all four bits of seen1 be set.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackSubmitResponse", $serializer0, 4);
            record.l("id", false);
            record.l("number", false);
            record.l("status", false);
            record.l("createdAt", false);
            descriptor = record;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.typeParameters;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FeedbackSubmitResponse) o);
        }

        /**
         * All four elements are written with no default checks, because none is optional.
         */
        public void serialize(Encoder encoder, FeedbackSubmitResponse instance) {
            SerialDescriptor serialDesc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDesc);
            LazyValue[] lazyArr = fieldSerializers;
            output.encodeStringElement(serialDesc, 0, instance.requestId);
            output.encodeStringElement(serialDesc, 1, instance.number);
            output.encodeSerializableElement(serialDesc, 2, (KSerializer) lazyArr[2].getValue(), instance.status);
            output.encodeLongElement(serialDesc, 3, instance.createdAt);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            LazyValue[] lazyArr = fieldSerializers;
            // Order must match element indexes 0 to 3; none is wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue(), LongSerializer.INSTANCE};
        }

        @Override
        public FeedbackSubmitResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            LazyValue[] lazyArr = fieldSerializers;
            // Bits 1, 2, 4 and 8 mark requestId, number, status and createdAt respectively.
            int seen1 = 0;
            boolean hasMore = true;
            int idx = 0;
            String requestId = null;
            String number = null;
            StatusEnum status = null;
            // Starts at 0L. A missing createdAt is caught through seen1 rather than this value,
            // since 0 is also a valid decoded value.
            long createdAt = 0L;

            // Runs once: the inner loop ends only on index -1, and the return follows directly.
            while (true) {
                while (hasMore) {
                    idx = input.decodeElementIndex(serialDesc);
                    // The nested checks dispatch on the index the same way a switch would: -1 ends
                    // the loop, 0 to 3 decode one element each, and anything else is reported.
                    if (idx != -1) {
                        if (idx != 0) {
                            if (idx != 1) {
                                if (idx != 2) {
                                    if (idx == 3) {
                                        createdAt = input.decodeLongElement(serialDesc, 3);
                                        seen1 |= 8;
                                    } else {
                                        // Any index outside 0 to 3 is passed to
                                        // ErrorReporter.reportUnknownIndex.
                                        ErrorReporter.reportUnknownIndex(idx);
                                        return null;
                                    }
                                } else {
                                    status = (StatusEnum) input.decodeSerializableElement(serialDesc, 2, (KSerializer) lazyArr[2].getValue(), status);
                                    seen1 |= 4;
                                }
                            } else {
                                number = input.decodeStringElement(serialDesc, 1);
                                seen1 |= 2;
                            }
                        } else {
                            requestId = input.decodeStringElement(serialDesc, 0);
                            seen1 |= 1;
                        }
                    } else {
                        hasMore = false;
                    }
                }

                input.endStructure(serialDesc);
                // seen1 goes along so the constructor can reject input that lacked any element.
                return new FeedbackSubmitResponse(seen1, requestId, number, status, createdAt);
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public static KSerializer<FeedbackSubmitResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; all four fields are required.
    public FeedbackSubmitResponse(int seen1, String requestId, String number, StatusEnum status, long createdAt) {
        // Mask 15 covers all four fields. For example, input without createdAt gives seen1 = 7,
        // and 7 & 15 = 7 ≠ 15, so throwMissingField is called with the descriptor to report what
        // was missing.
        if (15 != (seen1 & 15)) {
            StateFactory.throwMissingField(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.requestId = requestId;
            this.number = number;
            this.status = status;
            this.createdAt = createdAt;
        }
    }
}
