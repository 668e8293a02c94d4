/*
 * Holds one named event with a timestamp and converts it to and from a serialized structure of two
 * elements, "name" and "at". Decoding goes through $serializer.deserialize, which reads elements
 * in whatever order the decoder yields them and records each one in a bit mask. It then passes the
 * mask and values to the constructor, which checks the mask. Encoding writes both elements in
 * index order. Companion.serializer() exposes the single $serializer instance, whose static
 * descriptor fixes the element indices that deserialize, serialize and childSerializers all rely
 * on.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.RuntimeShortcuts;

/**
 * 单个用户事件（name + at）。
 */
@Serializable
public final class UserEvent {
    public static final Companion Companion = new Companion();
    public final String name;
    /**
     * Serialized under the element name "at", not "timestamp", as the descriptor sets it; toString
     * prints the same "at" label.
     */
    public final long timestamp;

    /**
     * 供序列化器使用：bitMask 标记已读到的字段，两个字段都必须存在。
     */
    public UserEvent(int bitMask, long timestamp, String name) {
        // Bit 1 marks name and bit 2 marks timestamp, so 3 means both were read. A mask of 1, with
        // only name read, gives 1 & 3 = 1 and fails the check.
        if (3 != (bitMask & 3)) {
            RuntimeShortcuts.throwMissingFieldException(bitMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserEvent)) {
            return false;
        }
        UserEvent that = (UserEvent) other;
        // name is checked first, and timestamp is compared only when the names already match; both
        // must agree for the events to be equal.
        if (!KotlinIntrinsicsHelpers.areEqual(this.name, that.name)) {
            return false;
        } else if (this.timestamp != that.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields equals compares, so equal events hash equally; name.hashCode()
        // is called directly, so a null name would throw NullPointerException here.
        return this.name.hashCode() * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return Utils.newBuilder(this.timestamp, "UserEvent(name=", this.name, ", at=").append(")").toString();
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The element count 2 and the addElement order fix index 0 for "name" and index 1 for
            // "at". The false flag makes both required, matching the constructor's mask of 3.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.UserEvent", INSTANCE, 2);
            $serialDesc.addElement("name", false);
            $serialDesc.addElement("at", false);
            descriptor = $serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries follow descriptor index order: the String serializer for element 0, then the
            // Long serializer for element 1.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final UserEvent deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean seenItems = true;
            int bitMask = 0;
            long timestamp = 0;
            // null and 0 are placeholders; they can reach a finished event only if the
            // constructor's mask check passes, and that requires both elements to have been read.
            String name = null;
            while (seenItems) {
                int next = input.decodeElementIndex(desc);
                switch (next) {
                    // -1：所有字段已读完
                    case -1:
                        seenItems = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        timestamp = input.decodeLongElement(desc, 1);
                        bitMask |= 2;
                        break;
                    default:
                        // An index other than 0 or 1 is reported, and decoding ends with null
                        // instead of an event.
                        ErrorReporter.reportUnknownIndex(next);
                        return null;
                }
            }
            // The structure is closed only on the normal exit, after the loop has seen -1.
            input.endStructure(desc);
            return new UserEvent(bitMask, timestamp, name);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserEvent) value);
        }

        public final void serialize(Encoder encoder, UserEvent value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both elements are always written, in index order, because neither is optional.
            output.encodeStringElement(desc, 0, value.name);
            output.encodeLongElement(desc, 1, value.timestamp);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    static public final class Companion {
        /**
         * Returns the shared $serializer singleton instead of building a new serializer on each
         * call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
