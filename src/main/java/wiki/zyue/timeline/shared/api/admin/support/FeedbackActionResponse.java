/*
 * Carries the reply message of a back-office feedback action together with the updated
 * FeedbackAdminDetail, and bundles its own serializer. Deserialization reads elements by index
 * into locals and records each one in a bit mask. It then hands that mask to the constructor,
 * which rejects any object missing either field. Serialization writes message as element 0 and
 * detail as element 1, in the same order the static descriptor declares them. Companion.serializer
 * returns the singleton serializer that the nested class builds in its static initializer.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.WithSerializer;
import unnamed.StringSerializer;

// 后台反馈处理类接口 在 FeedbackAdminDetail 基础上返回回执消息。
@WithSerializer
public final class FeedbackActionResponse {

    public static final Companion Companion = new Companion();

    // 后台处理结果提示；只表达操作回执。

    public final String message;


    public final FeedbackAdminDetail detail;


    /**
     * seen is a bit mask where bit 1 means message was read and bit 2 means detail was read. For
     * example, seen = 1 gives 1 & 3 = 1, which is not 3, so the missing-field report is raised
     * with the expected mask 3 and the descriptor that names both elements.
     */
    public FeedbackActionResponse(int seen, String message, FeedbackAdminDetail detail) {
        // both fields are required
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.message = message;

        this.detail = detail;
    }


    @Override
    public final String toString() {
        return "FeedbackActionResponse(message=" + this.message + ", detail=" + this.detail + ")";
    }


    @Override
    public final int hashCode() {
        // Combines both fields with the multiplier 31, so two responses that are equal under
        // equals also hash alike.
        int result = this.message.hashCode();
        result = result * 31 + this.detail.hashCode();
        return result;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FeedbackActionResponse)) {
            return false;
        } else {
            FeedbackActionResponse other = (FeedbackActionResponse)o;
            // Compares message first and checks detail only when the messages match.
            if (!Objects2.areEqual(this.message, other.message)) {
                return false;
            } else {
                return Objects2.areEqual(this.detail, other.detail);
            }
        }
    }


    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;


        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }


        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (FeedbackActionResponse)value);
        }


        private $serializer() {
        }


        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor's element indices: the string serializer
            // for index 0, then the nested detail serializer for index 1.
            KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, FeedbackAdminDetail.$serializer.INSTANCE};
            return serializers;
        }


        @Override
        public final FeedbackActionResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String message = null;
            FeedbackAdminDetail detail = null;

            while (reading) {
                // The decoder may return indices in any order, and -1 marks the end of the
                // structure.
                int index = composite.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        message = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The detail decoded so far is passed back in, and every read of this
                        // element sets bit 2 in the mask.
                        detail = (FeedbackAdminDetail)composite.decodeSerializableElement(desc, 1, FeedbackAdminDetail.$serializer.INSTANCE, detail);
                        seen |= 2;
                        break;
                    default:
                        // Any index other than -1, 0 or 1 is reported as an unknown field, so
                        // nothing outside this type's two elements is accepted.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            // The structure is closed only after the loop has ended on -1, and before the
            // constructor checks that both bits are set.
            composite.endStructure(desc);
            return new FeedbackActionResponse(seen, message, detail);
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        public final void serialize(Encoder encoder, FeedbackActionResponse value) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(desc);
            composite.encodeStringElement(desc, 0, value.message);
            composite.encodeSerializableElement(desc, 1, FeedbackAdminDetail.$serializer.INSTANCE, value.detail);
            composite.endStructure(desc);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor declares two elements, and the order of the addElement calls fixes
            // message at index 0 and detail at index 1, which serialize, deserialize and
            // childSerializers all rely on.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackActionResponse", instance, 2);
            recordDescriptor.addElement("message", false);
            recordDescriptor.addElement("detail", false);
            descriptor = recordDescriptor;
        }
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared instance, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return FeedbackActionResponse.$serializer.INSTANCE;
        }
    }
}
