/*
 * Carries a user id, an opt-in flag and a list of events, and maps them to and from a
 * three-element serialized structure. The String and Boolean elements use built-in serializers.
 * The list element takes its serializer from the lazily filled serializers array, which
 * childSerializers, deserialize and serialize all read at index 2. Decoding gathers elements in
 * any order into locals and a bit mask, then calls the constructor. The constructor rejects the
 * result unless all three elements were seen.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.SerializerRegistry;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.RuntimeShortcuts;

/**
 * 用户事件列表：userId、optIn 与 events。
 * - [optIn]：用户是否允许采集。
 */
@Serializable
public final class UserEventsResponse {
    public static final Companion Companion = new Companion();
    public final String userId;
    /**
     * 用户是否处于允许采集状态。
     */
    public final boolean optIn;
    /**
     * Descriptor element 2; its serializer is not fixed here but read from serializers[2] wherever
     * it is encoded or decoded.
     */
    public final List events;
    /**
     * 各字段的子序列化器（延迟创建）；null 项表示该字段使用内建序列化器。
     */
    public static final Lazy[] serializers;

    /**
     * 供序列化器使用：bitMask 标记已读到的字段，三个字段都必须存在。
     */
    public UserEventsResponse(int bitMask, String userId, boolean optIn, List events) {
        // Bits 1, 2 and 4 stand for userId, optIn and events, so 7 means all three. A response
        // missing events gives mask 3, and 3 & 7 = 3 fails the check.
        if (7 != (bitMask & 7)) {
            RuntimeShortcuts.throwMissingFieldException(bitMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.optIn = optIn;
        this.events = events;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserEventsResponse)) {
            return false;
        }
        UserEventsResponse that = (UserEventsResponse) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!KotlinIntrinsicsHelpers.areEqual(this.userId, that.userId)) {
            return false;
        } else if (this.optIn != that.optIn) {
            return false;
        } else if (!KotlinIntrinsicsHelpers.areEqual(this.events, that.events)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines userId, optIn and events, the same three fields equals compares.
        // userId.hashCode() and events.hashCode() are called directly, so a null in either would
        // throw NullPointerException.
        return Utils.addBooleanHash(this.userId.hashCode() * 31, 31, this.optIn) + this.events.hashCode();
    }

    @Override
    public String toString() {
        return "UserEventsResponse(userId=" + this.userId + ", optIn=" + this.optIn + ", events=" + this.events + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Three required elements in the order userId, optIn, events. These indices are the
            // ones the switch cases 0 to 2 and the encode calls use.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.UserEventsResponse", INSTANCE, 3);
            $serialDesc.addElement("userId", false);
            $serialDesc.addElement("optIn", false);
            $serialDesc.addElement("events", false);
            descriptor = $serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The third entry reads the same lazy slot at index 2 that serialize and deserialize
            // use, so all three agree on the list serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) UserEventsResponse.serializers[2].getValue()};
        }

        @Override
        public final UserEventsResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean seenItems = true;
            int bitMask = 0;
            // false and the two nulls are placeholders; the constructor's mask check ensures each
            // one was replaced by a decoded value.
            boolean vopt = false;
            String vuserId = null;
            List vevents = null;
            while (seenItems) {
                int next = input.decodeElementIndex(desc);
                switch (next) {
                    // -1：所有字段已读完
                    case -1:
                        seenItems = false;
                        break;
                    case 0:
                        vuserId = input.decodeStringElement(desc, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        vopt = input.decodeBooleanElement(desc, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        // The current vevents is passed as the previous value, so if element 2
                        // appears more than once the library receives the earlier list.
                        vevents = (List) input.decodeSerializableElement(desc, 2, (KSerializer) UserEventsResponse.serializers[2].getValue(), vevents);
                        bitMask |= 4;
                        break;
                    default:
                        // Any index beyond 0 to 2 is reported, and decoding returns null instead
                        // of a response.
                        ErrorReporter.reportUnknownIndex(next);
                        return null;
                }
            }
            input.endStructure(desc);
            return new UserEventsResponse(bitMask, vuserId, vopt, vevents);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserEventsResponse) value);
        }

        public final void serialize(Encoder encoder, UserEventsResponse value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] childSerializers = UserEventsResponse.serializers;
            // All three elements are always written, in index order, since none is optional.
            output.encodeStringElement(desc, 0, value.userId);
            output.encodeBooleanElement(desc, 1, value.optIn);
            output.encodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), value.events);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer singleton.
            return $serializer.INSTANCE;
        }
    }

    static {
        // The lazy holder is built in this static block, so the array exists before any serializer
        // method reads it. Slots 0 and 1 stay null because those elements name the String and
        // Boolean serializers directly.
        SerializerRegistry lazyValueFactory = new SerializerRegistry(13);
        serializers = new Lazy[]{(Lazy) null, (Lazy) null, RuntimeShortcuts.lazy(LazyThreadSafetyMode.PUBLICATION, lazyValueFactory)};
    }
}
